/*
 * Forwards its three constructor arguments unchanged to ViewBindingInflater.ViewDataBinding and
 * adds nothing else.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewDataBindingBase extends ViewBindingInflater.ViewDataBinding {
    public ViewDataBindingBase(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
