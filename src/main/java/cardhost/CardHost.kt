package cardhost

import android.graphics.drawable.Drawable
import android.view.View

/** The card a shadow background is drawn for: its background, its view and its shadow padding. */
interface CardHost {
  val background: Drawable
  val cardView: View

  fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
