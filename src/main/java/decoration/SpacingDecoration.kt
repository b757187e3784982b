package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Top spacing between list items. Native ads get 1.6x the spacing above and below;
 * the first item and an item right after a native ad get none.
 */
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views being removed or not yet bound have no adapter position, so their offsets are left
        // unchanged.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // View type ints index ModPageItemType.values(), so adapter view types must equal enum
        // ordinals.
        val viewType = ModPageItemType.values()[parent.adapter!!.getItemViewType(position)]
        if (viewType == ModPageItemType.NativeAd) {
            // For example, spacing 10 gives 16 px above and below.
            outRect.top = (spacing * 1.6f).toInt()
            outRect.bottom = outRect.top
        } else {
            // The first item and an item after a native ad get 0, since the ad already pads its
            // own bottom.
            val effectiveSpacing = if (position > 0 &&
                ModPageItemType.values()[parent.adapter!!.getItemViewType(position - 1)] != ModPageItemType.NativeAd) spacing else 0
            outRect.top = effectiveSpacing
        }
    }
}
