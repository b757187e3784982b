package app.image

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

object LifecycleAwait {
    /**
     * Suspends until [lifecycle] is at least STARTED, then removes the observer it added. Written
     * as a state machine over [SuspendContinuation]: a first call passes the lifecycle, the resumed
     * call passes null and reads it from the continuation.
     */
    @JvmStatic
    fun awaitStarted(lifecycle: Lifecycle?, continuation: Continuation<Any?>): Any? {
        val cont = if (continuation is SuspendContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label = continuation.label and Int.MAX_VALUE
            continuation
        } else {
            SuspendContinuation(continuation)
        }
        return when (cont.label) {
            0 -> {
                if (lifecycle!!.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return Unit
                }
                val observer = Ref.ObjectRef<Any?>()
                observer.element = ContinuationLifecycleObserver(cont)
                cont.pending = observer
                cont.lifecycle = lifecycle
                cont.label = 1
                lifecycle.addObserver(observer.element as LifecycleObserver)
                COROUTINE_SUSPENDED
            }
            1 -> {
                cont.lifecycle!!.removeObserver(cont.pending!!.element as LifecycleObserver)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
