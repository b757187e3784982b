package navigation

/** The tree's names for navigation's back-stack entry, destination and view-model store provider. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias Destination = androidx.navigation.NavDestination
typealias EntryStateProvider = androidx.navigation.NavViewModelStoreProvider
