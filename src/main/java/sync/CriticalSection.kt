package sync

/** Work run under a lock; execute returns its result. */
interface CriticalSection {
    fun execute(): Any?
}
