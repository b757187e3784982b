/*
 * Adapts a mixed list of text models, image models and native ads for a RecyclerView, reading the
 * items from the base adapter's differ. getItemViewType turns each item's class into a
 * ModPageItemType ordinal, and onCreateViewHolder turns that ordinal back into the matching layout
 * and holder. onBindViewHolder then casts the item at the same position to the model its holder
 * expects. The class tested in getItemViewType must therefore agree with the cast in
 * onBindViewHolder: any item that is neither model is treated as an ad and cast to NativeAd.
 */
package app.cytanix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ModPageImageView
import app.ui.binding.ModPageTextView
import app.ui.binding.NativeAdSmallView
import bindings.BindingInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.jalneto.modmelonskins.R
import decoration.ModPageItemType
import models.ModPageImageModel
import models.ModPageTextModel
import recycler.BaseItemAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import viewholders.ImageHolder
import viewholders.NativeAdHolder
import viewholders.TextHolder

class ModPageAdapter(config: DiffUtil.ItemCallback<Any>) : BaseItemAdapter(config) {
  /**
   * The mod page compares its items with ItemDiffCallback mode 1.
   */
  constructor() : this(ItemDiffCallback(1))

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    val item = differ.items[position]
    when (holder) {
      is ImageHolder -> {
        val model = item as ModPageImageModel
        // Image binding is done by hand: the model is stored, dirty bit 1 is set under the view's
        // own lock, and the view is then told to rebind.
        val view = (holder.imageView as ModPageImageView)
        view.state = model
        synchronized(view) {
          view.dirtyFlags = view.dirtyFlags or 1L
        }
        view.notifyModelChanged()
        view.requestRebind()
      }

      is TextHolder -> holder.bind(item as ModPageTextModel)
      is NativeAdHolder -> holder.bind(item as NativeAd)
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = differ.items[position]
    return when (item) {
      is ModPageTextModel -> ModPageItemType.Text
      is ModPageImageModel -> ModPageItemType.Image
      else -> ModPageItemType.NativeAd
    }.ordinal
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // viewType is the ordinal returned by getItemViewType, so indexing entries recovers the same
    // constant; a value outside the enum's range throws IndexOutOfBoundsException.
    return when (ModPageItemType.entries[viewType]) {
      ModPageItemType.Image -> {
        val viewBinding = BindingInflater.inflate(R.layout.view_mod_item_image, inflater, parent) as ModPageImageView
        ImageHolder(viewBinding)
      }

      ModPageItemType.Text -> {
        val binding = BindingInflater.inflate(R.layout.view_mod_item_text, inflater, parent) as ModPageTextView
        TextHolder(binding)
      }

      ModPageItemType.NativeAd -> {
        (BindingInflater.inflate(R.layout.view_native_ad_small, inflater, parent) as NativeAdSmallView).let(::NativeAdHolder)
      }

      else -> throw RuntimeException("WTF?!")
    }
  }
}
