/*
 * Zero-argument factory bound to app: kind 0 yields an interstitial load callback, and any other
 * kind yields a full-screen content callback.
 */
package app.ads

import com.jalneto.modmelonskins.MyApp
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

class CallbackFactory(
    @JvmField val app: MyApp,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any = when (kind) {
        0 -> InterstitialLoadCallback(app)
        else -> InterstitialFullScreenCallback(app)
    }
}
