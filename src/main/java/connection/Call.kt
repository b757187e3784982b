package connection

import java.io.IOException

/** One call made by [client]; it records which halves of its exchange are done. */
class Call(@JvmField val client: Any?) {
    @Volatile
    @JvmField
    var canceled = false

    private var requestDone = false
    private var responseDone = false

    /** Marks the request and/or response of [exchange] as done and returns [e] unchanged. */
    fun messageDone(exchange: Any, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        synchronized(this) {
            if (requestDone) this.requestDone = true
            if (responseDone) this.responseDone = true
        }
        return e
    }
}
