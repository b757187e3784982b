package listutil

/**
 * List helpers the tree calls by name.
 */
object ListUtils {
    /** The first element, or null for an empty list. */
    @JvmStatic
    fun firstElement(list: List<*>): Any? = list.firstOrNull()
}
