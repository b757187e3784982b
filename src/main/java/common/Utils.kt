package common

import okio.BufferedSource
import okio.Source
import okio.buffer

object Utils {
    /** Throws IllegalStateException with [message] when [expression] is false. */
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
