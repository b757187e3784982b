package http2

/** The tree's name for okhttp's connection-shutdown failure. */
typealias ConnectionShutdownException = okhttp3.internal.http2.ConnectionShutdownException
