package app.image

import androidx.lifecycle.Lifecycle
import continuations.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// State of a suspended call; the sign bit of label marks a resumed call.
class SuspendContinuation(completion: Continuation<Any?>) : ContinuationBase(completion) {
    @JvmField
    var label = 0
    @JvmField
    var pending: Ref.ObjectRef<Any?>? = null
    @JvmField
    var lifecycle: Lifecycle? = null
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stored before re-entry so the resumed call can read the value it was resumed with.
        this.result = result
        // OR keeps the lower bits, so label 2 becomes 0x80000002 and the saved step survives.
        label = label or Int.MIN_VALUE
        return LifecycleAwait.awaitStarted(null, this)
    }
}
