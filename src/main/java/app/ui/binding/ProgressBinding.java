package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the four views of a progress layout; subclasses supply any binding logic.
 */
public abstract class ProgressBinding extends ViewDataBindingBase {
    public final CircularProgressIndicator indicator;
    public final AppCompatTextView labelText;
    public final AppCompatImageView success;
    public final AppCompatTextView valueText;

    public ProgressBinding(DataBindingComponent bindingComponent, View root, CircularProgressIndicator indicator, AppCompatTextView labelText, AppCompatImageView success, AppCompatTextView valueText) {
        // A local field count of 0 means nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.labelText = labelText;
        this.success = success;
        this.valueText = valueText;
    }
}
