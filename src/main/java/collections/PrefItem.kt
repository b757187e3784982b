package collections

/** Kotlin's collection helpers, called with the collection as the first argument. */
object PrefItem {
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()

    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
