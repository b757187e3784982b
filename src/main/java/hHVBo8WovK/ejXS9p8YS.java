package hHVBo8WovK;

/**
 * The tree's other name for the binding component, which the app's layouts never need.
 */
public interface ejXS9p8YS extends androidx.databinding.DataBindingComponent {
}
