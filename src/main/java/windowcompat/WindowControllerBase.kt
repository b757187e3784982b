package windowcompat

import android.view.View

/** Soft-keyboard controller state for a view below API 30: the view and its insets type mask. */
open class WindowControllerBase(@JvmField val view: View, @JvmField val typeMask: Int)
