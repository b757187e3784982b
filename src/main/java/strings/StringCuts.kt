package strings

object StringCuts {
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    fun substringAfterLast(text: String, delimiter: Char, missing: String): String =
        text.substringAfterLast(delimiter, missing)
}
