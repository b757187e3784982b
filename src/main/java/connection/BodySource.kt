/*
 * Counts response body bytes against the declared length. End of stream, reaching the length,
 * close and IO failures all go through complete, which calls finishCall only once. After that,
 * complete just returns the exception it was given.
 */
package connection

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import transport.get.GetRequestSink
import java.io.IOException
import java.net.ProtocolException

/**
 * Response body source that counts the bytes read and finishes the exchange once the body is
 * exhausted, fully read, closed or failed.
 */
class BodySource(
    private val exchange: GetRequestSink,
    delegate: Source?,
    private val contentLength: Long,
) : ForwardingSource(delegate!!) {
    private var bytesReceived = 0L
    private var completed = false
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }
        try {
            val read = delegate.read(sink, byteCount)
            if (read == -1L) {
                complete(null)
                return -1L
            }
            val newBytesReceived = bytesReceived + read
            // A length of -1 means unknown, so only end of stream completes the body. With 100
            // declared, reads of 60 then 50 give 110 and throw.
            if (contentLength != -1L && newBytesReceived > contentLength) {
                throw ProtocolException("expected $contentLength bytes but received $newBytesReceived")
            }
            bytesReceived = newBytesReceived
            if (newBytesReceived == contentLength) {
                complete(null)
            }
            return read
        } catch (e: IOException) {
            // finishCall may hand back a different exception to throw; if it returns null, the
            // original is rethrown.
            throw complete(e) ?: e
        }
    }

    override fun close() {
        // A second close returns at once, so close never reaches finishCall twice.
        if (closed) return
        closed = true
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e) ?: e
        }
    }

    private fun complete(e: IOException?): IOException? {
        if (completed) return e
        completed = true
        return exchange.finishCall(true, false, e)
    }
}
