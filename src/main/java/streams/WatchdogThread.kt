package streams

import app.profile.ProfileInstaller
import kotlin.concurrent.withLock

/** Takes expired nodes off the timeout queue and tells them; exits once the queue stayed idle. */
class WatchdogThread(name: String) : Thread(name) {
  override fun run() {
    while (true) {
      try {
        var expired: TimeoutNode?
        TimeoutNode.lock.withLock {
          expired = ProfileInstaller.awaitTimeout()
          // The head coming back means the queue stayed empty for the idle timeout.
          if (expired === TimeoutNode.head) {
            TimeoutNode.head = null
            return
          }
        }
        expired?.timedOut()
      } catch (ignored: InterruptedException) {
      }
    }
  }
}
