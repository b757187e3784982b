package hHVBo8WovK;

import android.view.View;

/**
 * The tree's other name for the binding base, ViewBindingInflater.ViewDataBinding.
 */
public abstract class ZT16qW2r extends ViewBindingInflater.ViewDataBinding {
    public ZT16qW2r(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
