/*
 * Zero-argument function object whose shared instance builds a new AdRequest from an unconfigured
 * builder on each call.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

class AdRequestFactory(arity: Int) : Lambda<Any?>(arity), ZeroArgFunction {
    override operator fun invoke(): Any {
        return AdRequest.Builder().build()
    }

    companion object {
        @JvmField
        val instance = AdRequestFactory(0)
    }
}
