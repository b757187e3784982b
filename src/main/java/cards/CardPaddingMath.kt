package cards

/** Padding a card needs around its content so the shadow (and, optionally, the rounded corners) fit. */
object CardPaddingMath {
  private val COS_45 = Math.cos(Math.toRadians(45.0))

  /** Shadows are drawn taller than wide, so the vertical padding is 1.5 times the shadow size. */
  private const val SHADOW_MULTIPLIER = 1.5f

  @JvmStatic
  fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
    return if (addPaddingForCorners) {
      (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius).toFloat()
    } else {
      maxShadowSize * SHADOW_MULTIPLIER
    }
  }

  @JvmStatic
  fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
    return if (addPaddingForCorners) {
      (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat()
    } else {
      maxShadowSize
    }
  }
}
