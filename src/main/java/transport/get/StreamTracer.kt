package transport.get

/** Receives the outbound message events of one stream; every event is ignored unless overridden. */
open class StreamTracer {
    open fun outboundMessage(seqNo: Int) {}

    open fun outboundMessageSent(seqNo: Int, optionalWireSize: Long, optionalUncompressedSize: Long) {}

    open fun outboundWireSize(bytes: Long) {}

    open fun outboundUncompressedSize(bytes: Long) {}
}
