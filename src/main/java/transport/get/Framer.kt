/*
 * Contract for writing a call's outbound messages: payloads go in through writePayload and flush
 * sends them on, while withEarlyFinish and withOptions each return a Framer.
 */
package transport.get

import message.MessageStream
import rpc.CallOptions

/** Writes a call's outbound messages. */
interface Framer {
    fun isClosed(): Boolean

    fun flush()

    fun withEarlyFinish(earlyFinish: Boolean): Framer

    fun acknowledgeBytes(numBytes: Int)

    fun withOptions(callOptions: CallOptions?): Framer

    fun writePayload(stream: MessageStream?)

    fun close()
}
