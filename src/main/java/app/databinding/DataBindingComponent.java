package app.databinding;

/**
 * The tree's other name for the binding component, which the app's layouts never need.
 */
public interface DataBindingComponent extends hHVBo8WovK.ejXS9p8YS {
}
