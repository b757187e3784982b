package ViewBindingInflater

/** Another name for the binding base. */
typealias LayoutBinding = ViewDataBinding
