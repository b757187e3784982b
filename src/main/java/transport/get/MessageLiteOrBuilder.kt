package transport.get

/** The tree's name for protobuf's message-or-builder type. */
typealias MessageLiteOrBuilder = com.google.protobuf.MessageLiteOrBuilder
