package textcheck

/** Text tests, called with the text as the argument. */
object TextChecks {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
