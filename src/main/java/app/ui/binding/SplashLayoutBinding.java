package app.ui.binding;

import android.view.View;

/**
 * Base of the splash screen's binding; the layout binds no variables.
 */
public abstract class SplashLayoutBinding extends ViewDataBindingBase {
    public SplashLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
