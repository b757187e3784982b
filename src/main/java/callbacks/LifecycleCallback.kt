/*
 * Bundles three single-argument callbacks in one class, selected by what, with up to three
 * captured objects whose meaning differs per branch. Branch 0 attaches an observer to a fragment's
 * view lifecycle. Branch 1 detaches a pre-draw listener. The default branch runs a captured
 * function and routes any failure it produces to error handling together with a coroutine context.
 */
package callbacks

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import delivery.DeliveryFailures
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.CoroutineContext
import coil.size.ViewSizeResolver
import tasks.ErrorHandling

/** Single-argument callbacks sharing one class; [what] selects the behaviour. */
class LifecycleCallback(
    @JvmField val obj1: Any?,
    @JvmField val obj2: Any?,
    @JvmField val obj3: Any?,
    @JvmField val what: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (what) {
            0 -> {
                val tracker = obj1 as FragmentTracker
                val fragment = obj2 as Fragment
                // A fragment whose tag still has a pending operation gets no observer.
                val pending = tracker.pendingOps.any {
                    (it as Pair<*, *>).first == fragment.tag
                }
                // Adds the observer only when p1 is non-null and the view lifecycle is at least
                // CREATED, so a destroyed or still-initialized lifecycle is skipped. The observer
                // comes from the tracker's factory applied to obj3's back-stack entry.
                if (p1 != null && !pending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        lifecycle.addObserver(tracker.observerFactory.invoke(obj3 as NavBackStackEntry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            1 -> {
                val listener = obj3 as ViewTreeObserver.OnPreDrawListener
                val target = obj2 as ViewTreeObserver
                // A ViewTreeObserver that is no longer alive rejects listener removal, so the
                // fallback removes the listener from the view's current observer instead.
                if (target.isAlive) {
                    target.removeOnPreDrawListener(listener)
                } else {
                    (obj1 as ViewSizeResolver<*>).view
                        .viewTreeObserver
                        .removeOnPreDrawListener(listener)
                }
                return Unit
            }

            else -> {
                // callCatching runs obj1 with obj2 and returns the failure, or null on success.
                // Only a failure is reported, with obj3 as its coroutine context.
                @Suppress("UNCHECKED_CAST")
                val failure = DeliveryFailures.callCatching(
                    obj1 as (Any?) -> Unit,
                    obj2,
                    null
                )
                if (failure != null) {
                    ErrorHandling.handle(obj3 as CoroutineContext, failure)
                }
                return Unit
            }
        }
    }
}
