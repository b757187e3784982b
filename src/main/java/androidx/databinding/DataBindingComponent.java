package androidx.databinding;

/**
 * The binding-component interface that the data-binding build generates for each app. The app's
 * layouts use no binding adapters that need a component, so it declares no getters.
 */
public interface DataBindingComponent {
}
