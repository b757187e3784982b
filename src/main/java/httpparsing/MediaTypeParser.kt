package httpparsing

import okhttp3.MediaType.Companion.toMediaType

object MediaTypeParser {
    /** Parses a Content-Type value; a malformed one throws IllegalArgumentException. */
    fun parse(text: String): okhttp3.MediaType = text.toMediaType()
}
