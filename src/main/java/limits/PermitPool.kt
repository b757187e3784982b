package limits

/** The tree's name for a coroutine semaphore. */
typealias PermitPool = kotlinx.coroutines.sync.Semaphore
