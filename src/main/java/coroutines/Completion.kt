package coroutines

/** The tree's name for the continuation a suspend call completes. */
typealias Completion = kotlin.coroutines.Continuation<Any?>
