package rpc

import message.Marshaller

/** What a call is: its kind, full method name, marshallers and whether it is safe to retry as GET. */
class StreamInfo(
    @JvmField val type: MethodType?,
    @JvmField val fullMethodName: String?,
    @JvmField val requestMarshaller: Marshaller?,
    @JvmField val responseMarshaller: Marshaller?,
    @JvmField val safe: Boolean,
)
