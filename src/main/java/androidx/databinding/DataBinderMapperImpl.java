package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads under this name; the data-binding build generates it for
 * each app. It joins the app's own mapper, and through it the base adapters' mapper, so that
 * DataBindingUtil (and the binding of included layouts) finds the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalneto.modmelonskins.DataBinderMapperImpl());
    }
}
