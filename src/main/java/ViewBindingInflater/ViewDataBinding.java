package ViewBindingInflater;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The one base of every binding in the app, on the androidx ViewDataBinding. The layouts bind no
 * variables, so field changes and variables are never handled.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public ViewDataBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /**
     * Other names for notifyChange and requestRebind: the adapters report a changed model
     * and then schedule the rebind.
     */
    public void notifyModelChanged() {
        notifyChange();
    }

    public void scheduleRebind() {
        requestRebind();
    }

    /**
     * Runs this binding's pending bindings now, as an outer binding does for an included one.
     */
    public void executeBindingsInternal() {
        executeBindingsOn(this);
    }

    /**
     * Looks up the views of a layout into slots: tagged views by their tag number, the others by
     * the id table. No binding component is used.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(androidx.databinding.ViewDataBinding included) {
        super.setContainedBinding(included);
    }
}
