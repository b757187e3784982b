package app.cytanix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ThumbnailBindingImpl as ModPageImageView
import app.ui.binding.StyledTextBinding as ModPageTextView
import app.ui.binding.NativeAdContentBinding as NativeAdSmallView
import ViewBindingInflater.BindingUtil as BindingInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.jalneto.modmelonskins.R
import decoration.ModPageItemType
import models.ModPageImageModel
import models.ModPageTextModel
import listing.BaseItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
import modholders.NativeAdViewHolder as NativeAdHolder
import viewholders.ImageHolder
import viewholders.TextHolder

class ModPageAdapter(config: DiffUtil.ItemCallback<Any> = ItemDiffCallback(1)) : BaseItemAdapter(config) {

  override fun onBindViewHolder(
    holder: ItemViewHolder,
    position: Int,
  ) {
    // The holder type was chosen from the same item by getItemViewType, so these casts match as
    // long as both methods classify items the same way.
    val item = differ.currentList[position]
    when (holder) {
      is ImageHolder -> {
        val model = item as ModPageImageModel
        val view = (holder.imageView as ModPageImageView)
        view.state = model
        // invalidateAll marks the view dirty before the rebind, so the rebind sees the new state as
        // changed.
        view.invalidateAll()
      }

      is TextHolder -> holder.bind(item as ModPageTextModel)
      is NativeAdHolder -> holder.bind(item as NativeAd)
    }
  }

  /**
   * The ordinal is turned back into the enum in onCreateViewHolder, so reordering ModPageItemType
   * changes no mapping. Any item that is neither text nor image is treated as a native ad.
   */
  override fun getItemViewType(position: Int): Int {
    val item = differ.currentList[position]
    return when (item) {
      is ModPageTextModel -> ModPageItemType.Text
      is ModPageImageModel -> ModPageItemType.Image
      else -> ModPageItemType.NativeAd
    }.ordinal
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ItemViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // viewType is only ever an ordinal from getItemViewType; any other value throws when indexing
    // entries.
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
