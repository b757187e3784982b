package transport.get

import com.google.protobuf.MessageLiteOrBuilder

/** Hands messages to its [handler]. */
class TransportDispatcher(@JvmField val handler: Handler) {
    fun interface Handler {
        fun handle(message: MessageLiteOrBuilder, flag: Boolean)
    }
}
