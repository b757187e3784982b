package connection

import java.io.IOException

/** A connection over [route]; its failure counters are changed only while holding its lock. */
class Connection(@JvmField val route: Any?) {
    /** Set for HTTP/2 connections, null for HTTP/1. */
    @JvmField var http2Connection: Any? = null
    @JvmField var noNewExchanges = false
    @JvmField var routeFailureCount = 0
    @JvmField var refusedStreamCount = 0
    @JvmField var successCount = 0

    companion object {
        /** Routes that failed to connect; later connections avoid them. */
        @JvmField
        val failedRoutes: MutableSet<Any?> = LinkedHashSet()

        @JvmStatic
        fun connectFailed(client: Any?, route: Any?, e: IOException) {
            synchronized(failedRoutes) {
                failedRoutes.add(route)
            }
        }
    }
}
