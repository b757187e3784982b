package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Continuation of a hand-written suspend function: each resume runs [invokeSuspend] with the
 * resumed value, and its result (or failure) goes to [completion] unless it suspended again.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) {
            return
        }
        completion.resumeWith(outcome)
    }
}
