package bindings

/** The tree's other name for the inflate/bind helper. */
typealias BindingInflater = ViewBindingInflater.BindingUtil
