/*
 * Gathers several unrelated callbacks in one class and static helpers in its companion. Instance
 * methods log profile-install results, recompute card shadow padding, add system-window insets to
 * padding, and create and close a cached thread pool. The companion binary-searches sorted
 * newline-separated byte entries, builds okio paths, and keeps a watchdog queue of timeout nodes
 * ordered by deadline. That queue is shared through TimeoutNode.head. scheduleTimeout must run
 * first, because it creates the head and starts the watchdog thread, and awaitTimeout dereferences
 * the head with `!!`.
 */
package app.profile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import cardhost.CardHost
import androidx.cardview.widget.CardView
import cards.CardPaddingMath
import cards.RoundedBackground
import okhttp3.Protocol
import com.google.android.material.internal.ViewUtils
import androidx.profileinstaller.ProfileInstaller
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext
import paths.PathParser
import service.Stoppable
import spans.StyledText
import okio.Buffer
import okio.Path
import streams.TimeoutNode
import streams.WatchdogThread
import threads.SharedResource
import threads.ThreadFactories
import time.Clock
import androidx.core.view.WindowInsetsCompat
import viewcompat.WindowControllerApi30
import windowcompat.WindowControllerBase
import java.io.File
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

open class ProfileInstaller :
  ViewUtils.OnApplyWindowInsetsListener,
  ProfileInstaller.DiagnosticsCallback,
  Clock,
  MenuPresenter.Callback,
  Stoppable,
  SharedResource<Executor> {

  constructor()

  constructor(view: View) {
    // The controller type is chosen by API level; on 30 and above the view is also set on the
    // controller after it is built.
    if (Build.VERSION.SDK_INT >= 30) {
      WindowControllerApi30(view, 20).view = view
    } else {
      WindowControllerBase(view, 20)
    }
  }

  override fun onResultReceived(code: Int, data: Any?) {
    // Unknown codes such as 9 map to an empty message and are logged at debug level.
    val message = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    // Error results carry the causing throwable as their data.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      Log.e("ProfileInstaller", message, data as Throwable?)
    }
  }

  override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
    return false
  }

  open fun isStyledText(text: CharSequence?): Boolean {
    return text is StyledText
  }

  open fun setMaxElevation(host: CardHost, maxElevation: Float) {
    val background = host.background as RoundedBackground
    val cardView = host.cardView as CardView
    val useCompatPadding = cardView.getUseCompatPadding()
    val preventCornerOverlap = cardView.getPreventCornerOverlap()
    // The background is changed only when elevation or either padding flag differs, so unchanged
    // calls skip the bounds update and invalidation.
    if (maxElevation != background.elevation ||
      background.useCompatPadding != useCompatPadding ||
      background.preventCornerOverlap != preventCornerOverlap
    ) {
      background.elevation = maxElevation
      background.useCompatPadding = useCompatPadding
      background.preventCornerOverlap = preventCornerOverlap
      background.updateBounds(null)
      background.invalidateSelf()
    }
    if (!cardView.getUseCompatPadding()) {
      host.setShadowPadding(0, 0, 0, 0)
    } else {
      val shape = host.background as RoundedBackground
      val elevation = shape.elevation
      val radius = shape.radius
      // Paddings are rounded up to whole pixels; for example, 2.1 becomes 3 on each side.
      val horizontal = Math.ceil(
        CardPaddingMath.horizontalPadding(elevation, radius, cardView.getPreventCornerOverlap()).toDouble()
      ).toInt()
      val vertical = Math.ceil(
        CardPaddingMath.verticalPadding(elevation, radius, cardView.getPreventCornerOverlap()).toDouble()
      ).toInt()
      host.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }
  }

  override fun elapsedRealtime(): Long {
    // SystemClock.elapsedRealtime is monotonic and keeps counting during deep sleep.
    return SystemClock.elapsedRealtime()
  }

  override fun create(): Executor {
    // Threads are named from the "grpc-okhttp-%d" pattern, and the pool grows as needed and reuses
    // idle threads.
    return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))
  }

  override fun shutdown() {}

  override fun isAvailable(): Boolean {
    return true
  }

  override fun close(instance: Executor) {
    (instance as ExecutorService).shutdown()
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
    // The bottom inset is always added, whatever the layout direction.
    padding.bottom = insets.systemWindowInsetBottom + padding.bottom
    // In right-to-left layouts the start edge takes the right
    // inset.
    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    val left = insets.systemWindowInsetLeft
    val right = insets.systemWindowInsetRight
    // For example, in an RTL layout with left inset 0 and right inset 48, start grows by 48 and
    // end by 0.
    padding.start += if (isRtl) right else left
    padding.end += if (isRtl) left else right
    view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
    return insets
  }

  override fun onDiagnosticReceived(code: Int, data: Any?) {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

  companion object {

    @JvmField
    var instance: ProfileInstaller? = null

    /**
     * Binary search over newline-separated sorted entries for the labels (starting at [labelIndex]) joined with '.'.
     */
    @JvmStatic
    fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
      // Every entry, including the last, must end with '\n', because the forward scan reads until
      // it finds one.
      var high = bytes.size
      var low = 0
      while (low < high) {
        // Move back to the start of the entry containing the midpoint.
        var mid = (low + high) / 2
        // If the scan passes index 0 without finding a newline, mid becomes -1 and the entry
        // starts at 0.
        while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
          mid--
        }
        val start = mid + 1
        var length = 1
        var end: Int
        while (true) {
          end = start + length
          if (bytes[end] == '\n'.code.toByte()) {
            break
          }
          length++
        }
        val entryLength = end - start

        var currentLabel = labelIndex
        var expectDot = false
        var labelByte = 0
        var entryByte = 0
        var compare: Int
        while (true) {
          val labelValue: Int
          if (expectDot) {
            labelValue = '.'.code
            expectDot = false
          } else {
            // Bytes are compared unsigned, so the order matches a bytewise sort of the entries.
            labelValue = labels[currentLabel][labelByte].toInt() and 0xff
          }
          val entryValue = bytes[start + entryByte].toInt() and 0xff
          compare = labelValue - entryValue
          if (compare != 0) {
            break
          }
          entryByte++
          labelByte++
          if (entryByte == entryLength) {
            break
          }
          if (labels[currentLabel].size != labelByte) {
            continue
          }
          if (currentLabel == labels.size - 1) {
            break
          }
          currentLabel++
          expectDot = true
          // Setting labelByte to -1 lets the increment after the dot comparison land on the next
          // label's first byte.
          labelByte = -1
        }

        // A positive compare means the labels sort after this entry, so the search moves past its
        // newline. A negative compare keeps the lower half.
        if (compare >= 0) {
          if (compare > 0) {
            low = end + 1
            continue
          }
          // With an equal prefix, the remaining lengths decide. Equal lengths mean an exact match.
          // Leftover label bytes mean the labels sort later, and a longer entry means they sort
          // earlier. For example, with labels ["b","c"] and bytes "a\nb.c\nd\n", the first entry
          // probed is "b.c", all 3 bytes match, both remainders are 0, and "b.c" is returned.
          val entryRemaining = entryLength - entryByte
          var labelRemaining = labels[currentLabel].size - labelByte
          for (index in currentLabel + 1 until labels.size) {
            labelRemaining += labels[index].size
          }
          if (labelRemaining >= entryRemaining) {
            if (labelRemaining <= entryRemaining) {
              return String(bytes, start, entryLength, StandardCharsets.UTF_8)
            }
            low = end + 1
            continue
          }
        }
        high = mid
      }
      return null
    }

    @JvmStatic
    fun toPath(path: String, normalize: Boolean): Path {
      // The string is written to an okio Buffer as UTF-8 so PathParser can read it from that
      // buffer.
      val buffer = Buffer()
      buffer.writeUtf8(path)
      return PathParser.toPath(buffer, normalize)
    }

    /** Inserts [node] into the watchdog queue, which is ordered by remaining time. */
    @JvmStatic
    fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
      // The sentinel head and the daemon watchdog thread are created on the first call; as a
      // daemon, the thread does not keep the JVM alive.
      if (TimeoutNode.head == null) {
        TimeoutNode.head = TimeoutNode()
        val thread: Thread = WatchdogThread("Okio Watchdog")
        thread.isDaemon = true
        thread.start()
      }
      val now = System.nanoTime()
      // With both a timeout and a deadline, the earlier one wins. For example, with now=1000,
      // timeout 500 and deadline 1300, timeoutAt = min(500, 300) + 1000 = 1300. With neither, an
      // AssertionError is thrown.
      if (timeoutNanos != 0L && hasDeadline) {
        node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
      } else if (timeoutNanos != 0L) {
        node.timeoutAt = timeoutNanos + now
      } else {
        if (!hasDeadline) {
          throw AssertionError()
        }
        node.timeoutAt = node.deadlineNanoTime()
      }
      // Positions are compared as times remaining relative to now rather than as raw timeoutAt
      // values, because System.nanoTime values are only meaningful as differences. A node with the
      // same remaining time goes after the existing ones.
      val remaining = node.timeoutAt - now
      var prev = TimeoutNode.head!!
      var next: TimeoutNode?
      while (true) {
        next = prev.next
        if (next == null || remaining < next.timeoutAt - now) {
          break
        }
        prev = next
      }
      node.next = next
      prev.next = node
      // The watchdog is woken only when the new node becomes first, since that is the only case
      // where its current wait target changes.
      if (prev === TimeoutNode.head) {
        TimeoutNode.condition.signal()
      }
    }

    @JvmStatic
    fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
      // HTTP_1_0 is dropped, and each remaining protocol's toString gives its ALPN identifier.
      return protocols.filter { it != Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.toString() }
    }

    @JvmStatic
    fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
      val buffer = Buffer()
      for (name in alpnProtocolNames(protocols)) {
        // Each name is preceded by one length byte; for example, [h2, http/1.1] encodes as 0x02
        // "h2" 0x08 "http/1.1". The length is a char count, which equals the UTF-8 byte count only
        // for ASCII names.
        buffer.writeByte(name.length)
        buffer.writeUtf8(name)
      }
      return buffer.readByteArray(buffer.size)
    }

    /**
     * Removes and returns the next expired node, returns the head when the queue stayed idle, or null after waiting.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): TimeoutNode? {
      val head = TimeoutNode.head!!
      val node = head.next
      if (node == null) {
        val start = System.nanoTime()
        TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
        // Returning the head signals that the queue stayed empty for the whole idle period. Null
        // means a node arrived or the wait ended early, so the caller should check again.
        return if (TimeoutNode.head!!.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
          TimeoutNode.head
        } else {
          null
        }
      }
      val waitNanos = node.timeoutAt - System.nanoTime()
      // After waiting for a node that is not yet due, null is returned instead of that node,
      // because the queue may have changed during the wait.
      if (waitNanos > 0L) {
        TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
      }
      // The expired node is unlinked from the front and its own link cleared before it is
      // returned.
      TimeoutNode.head!!.next = node.next
      node.next = null
      node.state = 2
      return node
    }

    @JvmStatic
    fun isDalvik(): Boolean {
      // The check compares against the java.vm.name system property; if that property is absent,
      // the result is false.
      return "Dalvik" == System.getProperty("java.vm.name")
    }

    @JvmStatic
    fun createBackStackEntry(
      context: Context?,
      destination: NavDestination,
      arguments: Bundle?,
      hostLifecycleState: Lifecycle.State,
      stateProvider: NavViewModelStoreProvider?,
    ): NavBackStackEntry {
      // Each call gets a fresh random UUID as the entry's id, and the context is wrapped in a
      // NavContext only when it is non-null.
      val id = UUID.randomUUID().toString()
      return NavBackStackEntry.create(context?.let(::NavContext), destination, arguments, hostLifecycleState, stateProvider, id, null)
    }

    @JvmStatic
    fun fromFile(file: File): Path {
      // The File's string form is parsed without normalization.
      val path = file.toString()
      return toPath(path, false)
    }
  }
}
