package semaphore

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** Coroutine lock that also records its current owner, which [ownerUpdater] changes atomically. */
internal class SyncLock {
    @Volatile
    @JvmField
    var owner: Any? = null

    private val mutex = Mutex()

    /** Releases the lock; a non-null [owner] must be the one that holds it. */
    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<SyncLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SyncLock::class.java, Any::class.java, "owner")
    }
}
