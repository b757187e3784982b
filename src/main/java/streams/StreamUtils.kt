package streams

import message.MessageStream

object StreamUtils {
    /** Reads [stream] to its end. */
    @JvmStatic
    fun toByteArray(stream: MessageStream?): ByteArray = stream!!.readBytes()
}
