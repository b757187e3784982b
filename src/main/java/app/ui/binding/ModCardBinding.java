/*
 * Holds a card's action button and thumbnail image in final fields, plus a mutable FullModModel
 * that stays null until a caller sets it; the button is stored under the field name recyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.models.FullModModel;

public abstract class ModCardBinding extends ViewDataBindingBase {
    public final MaterialButton recyclerView;
    public FullModModel model;
    public final AppCompatImageView thumbnailView;

    public ModCardBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = materialButton;
        this.thumbnailView = appCompatImageView;
    }
}
