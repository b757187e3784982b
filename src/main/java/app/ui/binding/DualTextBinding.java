/*
 * Holds a layout's title and subtitle text views, passed in already looked up, in final fields for
 * concrete subclasses; it passes 0 to the base constructor and declares no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public abstract class DualTextBinding extends ViewDataBindingBase {
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public DualTextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
