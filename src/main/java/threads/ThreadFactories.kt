package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

object ThreadFactories {
  /**
   * Daemon threads named by [nameFormat] with a running number, so "pool-%d" gives pool-0, pool-1,
   * and so on.
   */
  @JvmStatic
  fun named(nameFormat: String): ThreadFactory {
    val count = AtomicLong()
    return ThreadFactory { runnable ->
      Thread(runnable, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true }
    }
  }
}
