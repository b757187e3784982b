package strings

object StringChecks {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
