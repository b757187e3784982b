/*
 * Runnable that does one of three deferred jobs chosen by kind: 0 drives a swipe-dismiss settle
 * animation frame by frame, 1 forwards a message and flag to a dispatcher's handler, and any other
 * kind delivers a lifecycle event once. target, arg and flag mean different things for each kind.
 */
package app.behavior

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.protobuf.MessageLiteOrBuilder
import transport.get.TransportDispatcher

class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField var flag: Boolean,
) : Runnable {

    /** Hands [event] to [registry] once, the first time this runs. */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(2, event, registry, false)

    override fun run() {
        when (kind) {
            0 -> {
                // Keeps settling the swiped view, then reports the dismissal.
                val behavior = target as SwipeDismissBehavior<*>
                val helper = SwipeDismissAccess.viewDragHelper(behavior)
                val child = arg as View
                if (helper != null && helper.continueSettling(true)) {
                    // While the drag helper is still settling, this reposts itself on the next
                    // animation frame; after that, flag decides whether the dismissal is reported.
                    child.postOnAnimation(this)
                } else if (flag) {
                    behavior.listener?.onDismiss(child)
                }
            }
            1 -> {
                val chip = target as TransportDispatcher
                val uid = arg as MessageLiteOrBuilder
                chip.handler.handle(uid, flag)
            }
            else -> {
                if (!flag) {
                    (arg as LifecycleRegistry).handleLifecycleEvent(target as Lifecycle.Event)
                    // Setting flag turns every later run into a no-op.
                    flag = true
                }
            }
        }
    }
}
