package progress

import android.content.Context

/**
 * androidx's spinning-ring drawable, with its ring reachable as ring. Sizes set on the ring write
 * through to the drawable.
 */
class CircularProgressDrawable(context: Context) :
    androidx.swiperefreshlayout.widget.CircularProgressDrawable(context) {
    val ring = Ring()

    inner class Ring {
        var strokeWidth by this@CircularProgressDrawable::strokeWidth
        var centerRadius by this@CircularProgressDrawable::centerRadius

        // androidx keeps the Paint that strokes the ring private and gives it the ring's stroke
        // width, so setting paint.strokeWidth here sets both.
        val paint get() = this
    }
}
