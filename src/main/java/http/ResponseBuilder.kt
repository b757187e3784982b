package http

import okhttp3.Response

/** Response under construction; [exchange] is the exchange that is reading it. */
class ResponseBuilder {
    @JvmField var exchange: Any? = null
}
