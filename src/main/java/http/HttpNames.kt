package http

/** The tree's names for okhttp's media type and response. */
typealias MediaType = okhttp3.MediaType
typealias Response = okhttp3.Response
