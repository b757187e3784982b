/*
 * Holds the views of a panel with an action button, icon, divider, price text, button row and an
 * included native ad. Each view is passed in already looked up and kept in a final field for
 * concrete subclasses, and the class holds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class ActionPanelBinding extends ViewDataBindingBase {
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final View dividerView;
    /**
     * The binding of the included ad layout; the concrete subclass forwards its pending checks,
     * executions and invalidations to it.
     */
    public final NativeAdBinding nativeAd;
    public final LinearLayoutCompat buttonRow;
    public final AppCompatTextView priceText;
    /**
     * The same view as buttonRow: the row that holds the included native ad, which the dialog
     * shows or hides.
     */
    public final LinearLayoutCompat nativeAdContainer;

    public ActionPanelBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatImageView iconView, View dividerView, NativeAdBinding nativeAd, LinearLayoutCompat buttonRow, AppCompatTextView priceText) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.nativeAd = nativeAd;
        this.buttonRow = buttonRow;
        this.priceText = priceText;
        this.nativeAdContainer = buttonRow;
    }
}
