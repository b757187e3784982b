package c3trYR0uPp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stands in for kotlinx.coroutines' BuildersKt under its scrambled name: ResLbjYo0 is launch with
 * default arguments. Bit 1 of defaults takes the empty context in place of context; the coroutine
 * always starts the default way.
 */
object fUSUmGceK {
    @JvmStatic
    fun ResLbjYo0(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!, block = block)
}
