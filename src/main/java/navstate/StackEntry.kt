package navstate

/** The tree's name for a navigation back-stack entry. */
typealias StackEntry = androidx.navigation.NavBackStackEntry
