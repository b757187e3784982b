package app.behavior

import android.view.View
import androidx.lifecycle.WRcbsOvSOFD
import androidx.lifecycle.Ys6bxsV3C8u
import com.google.android.material.behavior.SwipeDismissBehavior
import compat.ViewCompatState
import transport.get.MessageLiteOrBuilder
import transport.get.TransportDispatcher

/**
 * Runnable whose job depends on kind: 0 settles a swiped view, 1 forwards to a dispatcher, and any
 * other value hands an event to a registry.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField var flag: Boolean,
) : Runnable {

    /** Hands [event] to [registry] once, the first time this runs. */
    constructor(registry: Ys6bxsV3C8u, event: WRcbsOvSOFD) : this(2, event, registry, false)

    override fun run() {
        when (kind) {
            0 -> {
                // Keeps settling the swiped view, then reports the dismissal.
                val behavior = target as SwipeDismissBehavior<*>
                val helper = behavior.y9Ukuf4ZduA
                val child = arg as View
                // Reposts itself every animation frame while the helper is still settling;
                // dismissal is reported only once settling stops and flag is set.
                if (helper != null && helper.continueSettling()) {
                    val viewMap = ViewCompatState.viewMap
                    child.postOnAnimation(this)
                } else if (flag) {
                    behavior.yfAVGDwu?.onDismiss(child)
                }
            }
            1 -> {
                val chip = target as TransportDispatcher
                val uid = arg as MessageLiteOrBuilder
                chip.handler.handle(uid, flag)
            }
            else -> {
                // flag is raised after delivery, so running this again does nothing.
                if (!flag) {
                    (arg as Ys6bxsV3C8u).vqhVK0cG(target as WRcbsOvSOFD)
                    flag = true
                }
            }
        }
    }
}
