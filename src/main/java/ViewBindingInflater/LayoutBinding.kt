package ViewBindingInflater

/** The tree's other name for the binding base. */
typealias LayoutBinding = ViewDataBinding
