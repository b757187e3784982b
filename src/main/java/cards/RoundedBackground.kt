package cards

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Rounded-rectangle card background. With [useCompatPadding] its drawn bounds are inset by the
 * shadow padding for [elevation] (and [radius] when [preventCornerOverlap] is set).
 */
class RoundedBackground(color: Int, @JvmField var radius: Float) : Drawable() {
  @JvmField var elevation = 0f
  @JvmField var useCompatPadding = false
  @JvmField var preventCornerOverlap = true

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
  private val boundsF = RectF()
  private val boundsI = Rect()

  /** Recomputes the drawn rectangle from [bounds], or from the current bounds when null. */
  fun updateBounds(bounds: Rect?) {
    val source = bounds ?: getBounds()
    boundsF.set(source)
    boundsI.set(source)
    if (useCompatPadding) {
      val vertical = CardPaddingMath.verticalPadding(elevation, radius, preventCornerOverlap)
      val horizontal = CardPaddingMath.horizontalPadding(elevation, radius, preventCornerOverlap)
      boundsI.inset(Math.ceil(horizontal.toDouble()).toInt(), Math.ceil(vertical.toDouble()).toInt())
      boundsF.set(boundsI)
    }
  }

  override fun draw(canvas: Canvas) {
    canvas.drawRoundRect(boundsF, radius, radius, paint)
  }

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.OPAQUE
}
