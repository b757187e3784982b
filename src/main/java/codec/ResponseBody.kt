package codec

/** The tree's name for okhttp's response body over a source. */
typealias ResponseBody = okhttp3.internal.http.RealResponseBody
