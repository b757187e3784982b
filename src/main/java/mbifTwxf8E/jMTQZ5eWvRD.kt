package mbifTwxf8E

/** The tree's name for the collection helper that turns an array into a read-only set. */
object jMTQZ5eWvRD {
    fun <T> odvdcUpz(elements: Array<out T>): Set<T> = elements.toSet()
}
