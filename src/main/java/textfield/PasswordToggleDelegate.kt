package textfield

import android.widget.EditText

/** End-icon delegate that shows or hides a password field's text. */
interface PasswordToggleDelegate {
    val passwordField: EditText?

    fun updateIconState()
}
