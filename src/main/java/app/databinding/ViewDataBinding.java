package app.databinding;

import android.view.View;

/**
 * The tree's other name for the binding base, ViewBindingInflater.ViewDataBinding (through
 * app.ui.binding.ViewDataBindingBase, the bound of the fragment bases).
 */
public abstract class ViewDataBinding extends app.ui.binding.ViewDataBindingBase {
    public ViewDataBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
