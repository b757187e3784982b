/*
 * Acts as a zero-argument function over an HTTP response, whose result depends on kind. A kind of
 * 0 returns the headers as a list of name-value pairs. Any other kind returns the parsed
 * Content-Type media type.
 */
package http

import functions.ZeroArgFunction
import okhttp3.MediaType
import httpparsing.MediaTypeParser
import kotlin.jvm.internal.Lambda
import okhttp3.Response

class ResponseBodyLambda(val response: Response, val kind: Int) : Lambda<Any?>(0), ZeroArgFunction {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return response.headers.toList()
            }
            else -> {
                val contentType = response.headers.get("Content-Type")
                var mediaType: MediaType? = null
                // The result is null when the header is absent or fails to parse, and a failed
                // parse is caught rather than thrown.
                if (contentType != null) {
                    try {
                        mediaType = MediaTypeParser.parse(contentType)
                    } catch (e: IllegalArgumentException) {
                        // Not a valid media type
                    }
                }
                return mediaType
            }
        }
    }
}
