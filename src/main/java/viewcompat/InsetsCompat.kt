package viewcompat

/** The tree's name for the window insets compat. */
typealias InsetsCompat = androidx.core.view.WindowInsetsCompat
