/*
 * Joins two non-null strings, first followed by second, by plain concatenation.
 */
package util

/** String joining. */
object StringHelper {
    fun concat(first: String, second: String): String = first + second
}
