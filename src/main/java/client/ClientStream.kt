package client

import rpc.Headers

/** Client side of a call; its [sink] sends headers and the request to the transport. */
class ClientStream(@JvmField val sink: Sink?) {
    fun interface Sink {
        fun writeHeaders(headers: Headers?, payload: ByteArray?)
    }
}
