package callbacks

import androidx.navigation.NavBackStackEntry

/**
 * Fragment bookkeeping of a navigator: the operations still pending (tag to flag pairs) and the
 * factory of the view-lifecycle observer kept for each back stack entry.
 */
class FragmentTracker(
    @JvmField val pendingOps: MutableList<Pair<String, Boolean>>,
    @JvmField val observerFactory: (NavBackStackEntry) -> Any,
)
