package logging

import android.util.Log

/** A log destination. The root, LogHolder, hands every call to the planted trees. */
abstract class Tree {
    abstract fun write(priority: Int, message: String?, t: Throwable?)

    fun log(message: String) = write(Log.DEBUG, message, null)

    fun warn(message: String) = write(Log.WARN, message, null)

    fun error(message: String) = write(Log.ERROR, message, null)

    fun logException(t: Throwable) = write(Log.ERROR, null, t)

    fun logError(t: Throwable, message: String) = write(Log.ERROR, message, t)

    // Called before a message and after a session; a tree with nothing to set up or flush ignores them.
    open fun prepare() {}

    open fun clear() {}
}
