/*
 * Zero-argument function reference to System.currentTimeMillis; on each invoke, its shared
 * instance returns the current wall-clock milliseconds, boxed as Any.
 */
package app.image

import functions.ZeroArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillisFunction(
    arity: Int,
    receiver: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, name, signature, flags), ZeroArgFunction {
    override operator fun invoke(): Any {
        return System.currentTimeMillis()
    }

    companion object {
        /**
         * Arity 0 and the JVM signature describe the referenced static method.
         */
        @JvmField
        val instance = CurrentTimeMillisFunction(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0,
        )
    }
}
