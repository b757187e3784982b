/*
 * Holds a title text view and a material button in final fields; the constructor takes the title
 * first and the button second, the reverse of the field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBinding extends ViewDataBindingBase {
    public final MaterialButton actionButton;
    public final AppCompatTextView titleView;

    public TextButtonBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton) {
        super(dataBindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.actionButton = materialButton;
    }
}
