package textfield

/** End-icon delegate with its own click action. */
interface IconDelegate {
    fun onIconClick()
}
