package httputil

object ListFactory {
    /** The name-value pairs in order. */
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
