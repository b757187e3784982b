package work

/** Work that was started and is told when it is done. */
interface PendingWork {
    fun finish()
}
