package message

import java.io.InputStream

/** The serialized bytes of one message. */
abstract class MessageStream : InputStream()
