package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The one base of every binding in the app. Bindings here bind no variables, so field changes and
 * variables are never handled; the protected ViewDataBinding members that the mapper calls from
 * another package are opened here.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    /**
     * Forwards all three arguments unchanged; the component is typed only as Object.
     */
    public ViewDataBindingBase(Object bindingComponent, View view, int i) {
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

    /**
     * Looks up the views of a layout into slots: tagged views by their tag number, the others by
     * the id table. No binding component is used.
     */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }
}
