package streams

/** The tree's names for okio's buffer and path. */
typealias DataBuffer = okio.Buffer
typealias FilePath = okio.Path
