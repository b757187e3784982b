package bindings

/** Another name for the inflate/bind helper. */
typealias BindingInflater = ViewBindingInflater.BindingUtil
