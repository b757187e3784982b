package viewcompat

import android.view.View

/** Soft-keyboard controller state for a view on API 30 and above: the view and its insets type mask. */
class WindowControllerApi30(@JvmField var view: View, @JvmField val typeMask: Int)
