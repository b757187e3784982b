package ViewBindingInflater;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The app's binder mapper: getDataBinder for one root view and for several, without a binding
 * component.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }
}
