package http

/** Response under construction; [exchange] is the exchange that is reading it. */
class ResponseBuilder {
    @JvmField var exchange: Any? = null
}
