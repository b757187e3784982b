/*
 * Priority levels an EventContext carries; withPriority switches between them.
 */
package priority

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
