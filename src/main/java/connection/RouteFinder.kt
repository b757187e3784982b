package connection

import http2.StreamResetException
import okhttp3.internal.http2.ConnectionShutdownException
import java.io.IOException

/** Counts the kinds of failure seen while finding a route, so retries can be judged. */
class RouteFinder {
    @JvmField var refusedStreamCount = 0
    @JvmField var connectionShutdownCount = 0
    @JvmField var otherFailureCount = 0

    fun trackFailure(e: IOException) {
        // Code 8 is a refused stream, as in GetRequestSink.handleFailure.
        if (e is StreamResetException && e.errorCode == 8) {
            refusedStreamCount++
        } else if (e is ConnectionShutdownException) {
            connectionShutdownCount++
        } else {
            otherFailureCount++
        }
    }
}
