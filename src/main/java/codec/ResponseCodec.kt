package codec

import connection.Connection
import http.ResponseBuilder
import okhttp3.Response
import okio.Source
import java.io.IOException

/** Reads one response from the connection it belongs to. */
interface ResponseCodec {
    /** Null when [expectContinue] is set and the server answered "100 Continue". */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder?

    /** The body length the response announces, or -1 when it is unknown. */
    @Throws(IOException::class)
    fun contentLength(response: Response): Long

    @Throws(IOException::class)
    fun openBodySource(response: Response): Source

    fun currentConnection(): Connection
}
