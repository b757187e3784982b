package semaphore

/** A coroutine waiting for a [SyncLock]; a cancel handler is bound to it. */
internal class LockWaiter
