package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/** Watches the view of one back stack entry's fragment; once destroyed, the entry's pending operations end. */
class EntryLifecycleObserver(val tracker: FragmentTracker, val entry: NavBackStackEntry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            tracker.pendingOps.removeAll { it.first == entry.id }
        }
    }
}
