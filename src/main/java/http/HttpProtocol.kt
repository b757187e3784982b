package http

/** The tree's name for okhttp's protocol. */
typealias HttpProtocol = okhttp3.Protocol
