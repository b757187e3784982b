/*
 * Holds a progress indicator, a label, an icon and a value text, passed in already looked up, in
 * final fields for concrete subclasses; it adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding extends ViewDataBindingBase {
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView labelText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueText;
    /**
     * The same views as progressIndicator and iconView, under the names the download page uses.
     */
    public final CircularProgressIndicator indicator;
    public final AppCompatImageView success;

    public ProgressBinding(DataBindingComponent bindingComponent, View root, CircularProgressIndicator progressIndicator, AppCompatTextView labelText, AppCompatImageView iconView, AppCompatTextView valueText) {
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
        // The aliases hold the same objects as progressIndicator and iconView, so changing
        // visibility or progress through either name affects the one view.
        this.indicator = progressIndicator;
        this.success = iconView;
    }
}
