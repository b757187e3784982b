package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

object ErrorHandling {
    /** Hands an uncaught failure to the context's exception handler, or the thread's. */
    @OptIn(InternalCoroutinesApi::class)
    fun handle(context: CoroutineContext, failure: Throwable) = handleCoroutineException(context, failure)
}
