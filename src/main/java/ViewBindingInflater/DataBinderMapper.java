package ViewBindingInflater;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The tree's binder mapper: yfAVGDwu and THtnbXgj are the androidx getDataBinder for one root view
 * and for several. No binding component is used.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract ViewDataBinding yfAVGDwu(View view, int layoutId);

    public abstract ViewDataBinding THtnbXgj(View[] views, int layoutId);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return yfAVGDwu(view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return THtnbXgj(views, layoutId);
    }
}
