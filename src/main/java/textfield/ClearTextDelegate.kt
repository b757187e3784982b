package textfield

import android.widget.EditText

/** End-icon delegate that clears its text field. */
interface ClearTextDelegate {
    val editText: EditText?

    fun refreshIconState()
}
