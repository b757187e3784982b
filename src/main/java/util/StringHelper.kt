package util

/** String joining as the tree calls it. */
object StringHelper {
    fun concat(first: String, second: String): String = first + second
}
