/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents match,
 * using rules chosen by mode.
 */
package app.cytanix

import com.google.android.gms.ads.nativead.NativeAd
import com.jalneto.modmelonskins.models.FullModModel
import androidx.recyclerview.widget.DiffUtil
import listitems.RowItem
import listitems.SectionItem

class ItemDiffCallback(val mode: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * In mode 0, ints match by value and FullModModel entries match by their first image string.
     * For example, two models whose images are both null or empty compare null to null and count
     * as the same item. Any other pair is different. Every other mode treats every pair as the
     * same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> if (oldItem is Int && newItem is Int) {
                oldItem == newItem
            } else if (oldItem is FullModModel && newItem is FullModModel) {
                (oldItem.images?.firstOrNull() as String?) ==
                        (newItem.images?.firstOrNull() as String?)
            } else {
                false
            }
            else -> true
        }
    }

    /**
     * Mode 0 compares mods by index. Other modes compare ads by headline and rows or sections by
     * value.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> if (oldItem is Int && newItem is Int) {
                oldItem == newItem
            } else if (oldItem is FullModModel && newItem is FullModModel) {
                oldItem.index == newItem.index
            } else {
                false
            }
            else -> if (oldItem is NativeAd && newItem is NativeAd) {
                oldItem.headline == newItem.headline
            } else if (oldItem is RowItem && newItem is RowItem) {
                oldItem.value == newItem.value
            } else if (oldItem is SectionItem && newItem is SectionItem) {
                oldItem.value == newItem.value
            } else {
                false
            }
        }
    }
}
