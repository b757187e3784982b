package streams

import okio.Timeout
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A timeout in the watchdog queue: a singly linked list from [head], ordered by remaining time.
 * The queue is changed only while holding [lock].
 */
open class TimeoutNode : Timeout() {
  @JvmField var next: TimeoutNode? = null

  /** System.nanoTime() at which this node times out. */
  @JvmField var timeoutAt = 0L

  /** 2 once the watchdog has taken the node off the queue. */
  @JvmField var state = 0

  /** Called by the watchdog thread once this node's time is up. */
  open fun timedOut() {}

  companion object {
    @JvmField val lock = ReentrantLock()
    @JvmField val condition: Condition = lock.newCondition()

    /** How long the watchdog waits on an empty queue before it exits. */
    @JvmField val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
    @JvmField val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)

    /** Sentinel at the start of the queue; null while no watchdog runs. */
    @JvmField var head: TimeoutNode? = null
  }
}
