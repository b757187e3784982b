/*
 * Invoked with a cancellation cause, which it ignores, to release a SyncLock. Kind 0 only unlocks,
 * while any other kind first resets the owner field through ownerUpdater.
 */
package semaphore

 internal class CancelHandler(
        private val lock: SyncLock,
        private val waiter: LockWaiter,
        private val kind: Int
    ) : (Throwable?) -> Unit  {

        override fun invoke(cause: Throwable?) {
            when (kind) {
                0 -> {
                    lock.unlock(null)
                }

                else -> {
                    // clear the owner before releasing the lock
                    SyncLock.ownerUpdater.set(lock, null)
                    lock.unlock(null)
                }
            }
        }
    }
