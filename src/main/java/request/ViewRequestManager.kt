package request

import android.view.View

/** The image request manager of one view; it follows whether the view is attached to a window. */
class ViewRequestManager(view: View) : View.OnAttachStateChangeListener {
    @Volatile
    @JvmField
    var isAttached = view.isAttachedToWindow

    override fun onViewAttachedToWindow(v: View) {
        isAttached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        isAttached = false
    }
}
