/*
 * A callback that ignores its Boolean, used as the listener's default.
 */
package prefs

object DefaultBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
