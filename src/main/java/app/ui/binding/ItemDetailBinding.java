/*
 * Holds the views of an item-detail layout, a material button, an icon image and three text views,
 * all passed to the constructor and stored in final fields. Three of them are stored again under
 * second names, so two fields reach one object. subtitle is the only mutable field and starts
 * null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class ItemDetailBinding extends ViewDataBindingBase {
    public final MaterialButton actionButton;
    public final AppCompatTextView detailView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView priceView;
    /**
     * Not set by the constructor and not read anywhere in this class, so it stays null until a
     * caller assigns it.
     */
    public String subtitle;
    public final AppCompatTextView titleView;
    /**
     * The same views as iconView, titleView and detailView, under the names the paywall uses.
     */
    public final AppCompatImageView closeButton;
    public final AppCompatTextView button;
    public final AppCompatTextView restoreButton;

    public ItemDetailBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(dataBindingComponent, view, 0);
        this.actionButton = materialButton;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.detailView = appCompatTextView2;
        // priceView is the one text view that gets no second name.
        this.priceView = appCompatTextView3;
        this.closeButton = appCompatImageView;
        this.button = appCompatTextView;
        this.restoreButton = appCompatTextView2;
    }
}
