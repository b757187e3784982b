package listeners

/**
 * Receives the item of a tapped row.
 */
fun interface ItemListener {
    operator fun invoke(item: Any?)
}
