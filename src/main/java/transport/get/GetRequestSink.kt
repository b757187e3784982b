/*
 * Buffers exactly one serialized request message and sends it inside the headers when closed, so
 * GET is only used for unary calls. writePayload must run once before close: it reads the stream
 * into bytes and reports sizes to tracers, and close then writes headers with those bytes and
 * clears the state. The untyped fields payload, context, connection and callRef are cast to
 * different types by different methods. readResponseHeaders, buildResponse and finishCall pass any
 * IOException to handleFailure, which marks the sink closed and updates failure counters under the
 * connection's lock.
 */
package transport.get

import client.ClientStream

import okhttp3.internal.http.RealResponseBody
import codec.ResponseCodec

import com.google.common.base.Preconditions

import connection.BodySource
import connection.Call
import connection.Connection
import connection.RouteFinder

import okhttp3.Response
import http.ResponseBuilder

import okhttp3.internal.http2.ConnectionShutdownException
import http2.StreamResetException

import message.Marshaller
import message.MessageStream

import rpc.CallOptions
import rpc.Headers
import rpc.MethodType
import rpc.StreamInfo

import okio.Source

import okio.buffer

import java.io.IOException

class GetRequestSink : Framer {
    var payload: Any? = null

    override fun isClosed(): Boolean {
        return closed
    }

    var context: Any? = null
    var connection: Any? = null

    override fun flush() {
    }

    override fun withEarlyFinish(earlyFinish: Boolean): Framer {
        return this
    }

    override fun acknowledgeBytes(numBytes: Int) {
    }

    override fun withOptions(callOptions: CallOptions?): Framer {
        return this as Framer
    }

    override fun writePayload(
        stream: MessageStream?
    ) {
        // A second call fails here, because payload stays set until close clears it.
        Preconditions.checkState(
            payload == null,
            "writePayload should not be called multiple times"
        )
        try {
            // The whole message is read into memory. An IOException is wrapped unchecked, so it
            // reaches the caller without a checked signature.
            this.payload = stream!!.readBytes()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

        // Reports the buffered message and its size to every tracer.
        val traceContext = context as TraceContext?
        for (tracer in traceContext!!.tracers) {
            // Message index 0 is used throughout because only one message is ever sent.
            tracer.outboundMessage(0)
        }
        // No compression is applied here, so wire and uncompressed sizes both equal the byte
        // length. For example, a 120-byte payload gives outboundMessageSent(0, 120, 120).
        val contentLength = (this.payload as ByteArray).size.toLong()
        for (tracer in traceContext.tracers) {
            tracer.outboundMessageSent(0, contentLength, contentLength)
        }
        val size = (this.payload as ByteArray).size.toLong()
        for (tracer in traceContext.tracers) {
            tracer.outboundWireSize(size)
        }
        val sz = (this.payload as ByteArray).size.toLong()
        for (tracer in traceContext.tracers) {
            tracer.outboundUncompressedSize(sz)
        }
    }

    var closed: Boolean = false
    var callRef: Any? = null

    override fun close() {
        // closed is set before the check, so even a failed check leaves the sink closed.
        closed = true
        Preconditions.checkState(
            payload != null,
            "Lack of request message. GET request is only supported for unary requests"
        )
        (connection as ClientStream?)!!.sink!!
            .writeHeaders(callRef as Headers?, payload as ByteArray?)
        // The bytes and header reference are dropped once the headers are written.
        this.payload = null
        callRef = null
    }

    fun createStreamInfo(): StreamInfo {
        val streamInfo = StreamInfo(
            payload as MethodType?,
            connection as String?,
            callRef as Marshaller?,
            context as Marshaller?,
            closed
        )
        return streamInfo
    }

    fun readResponseHeaders(earlyFlushFlag: Boolean): ResponseBuilder? {
        try {
            val file = (payload as ResponseCodec?)!!.readResponseHeaders(
                earlyFlushFlag
            )
            // Links the returned builder back to this exchange; nothing is linked when no builder
            // is returned.
            if (file != null) {
                file.exchange = this
            }
            return file
        } catch (e: IOException) {
            handleFailure(e)
            // The error is rethrown after recording, so the caller still sees it.
            throw e
        }
    }

    fun buildResponse(
        call: Response
    ): RealResponseBody {
        val getResult = payload as ResponseCodec?
        try {
            val contentType: String? =
                call.header("Content-Type")

            // The codec's content length sizes both the body source and the response body.
            val success = getResult!!
                .contentLength(call)

            val stream: Source? = getResult.openBodySource(call)
            val bodySource = BodySource(this, stream, success)
            return RealResponseBody(
                contentType,
                success,
                bodySource.buffer(),
            )
        } catch (e: IOException) {
            handleFailure(e)
            throw e
        }
    }

    fun finishCall(
        success: Boolean,
        sendDone: Boolean,
        error: IOException?
    ): IOException? {
        var result: IOException? = null
        // The failure is recorded first; call.messageDone then decides which exception, if any, is
        // returned.
        if (error != null) {
            handleFailure(error)
        }
        val call = (callRef as Call?)!!
        result = call.messageDone(this, sendDone, success, error)
        return result
    }

    // Records the failure and updates the connection's failure counters.
    fun handleFailure(e: IOException) {
        closed = true
        ((context as RouteFinder?)!!).trackFailure(e)
        val sink = (payload as ResponseCodec?)!!.currentConnection()
        val call = callRef as Call
        // Locking on the connection keeps its counters consistent across exchanges that share it.
        synchronized(sink) {
            if (e is StreamResetException) {
                // For code 8, the first occurrence only increments refusedStreamCount. From the
                // second on, the connection stops taking new exchanges and a route failure is
                // counted; for example, a count going from 1 to 2 triggers this.
                if (e.errorCode == 8) {
                    sink.refusedStreamCount++
                    if (sink.refusedStreamCount > 1) {
                        sink.noNewExchanges = true
                        sink.routeFailureCount++
                    }
                } else if (e.errorCode != 9 || !call.canceled) {
                    sink.noNewExchanges = true
                    sink.routeFailureCount++
                }
            } else if (sink.http2Connection == null || e is ConnectionShutdownException) {
                sink.noNewExchanges = true

                if (sink.successCount == 0) {
                    Connection.connectFailed(
                        call.client,
                        sink.route,
                        e
                    )
                    sink.routeFailureCount++
                }
            }
        }
    }
}
