package scope

/** The tree's name for a coroutine context. */
typealias TaskContext = kotlin.coroutines.CoroutineContext
