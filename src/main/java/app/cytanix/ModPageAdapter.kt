package app.cytanix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdContentBinding
import app.ui.binding.StyledTextBinding
import app.ui.binding.ThumbnailBindingImpl
import ViewBindingInflater.BindingUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.jalneto.modmelonskins.R
import decoration.ModPageItemType
import models.ModPageImageModel
import models.ModPageTextModel
import listing.BaseItemAdapter
import modholders.NativeAdViewHolder
import viewholders.ImageHolder
import viewholders.TextHolder

class ModPageAdapter(config: DiffUtil.ItemCallback<Any> = ItemDiffCallback(1)) : BaseItemAdapter(config) {

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    // The holder type was chosen from the same item by getItemViewType, so these casts match as
    // long as both methods classify items the same way.
    val item = differ.currentList[position]
    when (holder) {
      is ImageHolder -> {
        val model = item as ModPageImageModel
        val view = holder.imageView
        view.state = model
        // invalidateAll marks the view dirty before the rebind, so the rebind sees the new state as
        // changed.
        view.invalidateAll()
      }

      is TextHolder -> holder.bind(item as ModPageTextModel)
      is NativeAdViewHolder -> holder.bind(item as NativeAd)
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
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // viewType is only ever an ordinal from getItemViewType; any other value throws when indexing
    // entries.
    return when (ModPageItemType.entries[viewType]) {
      ModPageItemType.Image -> {
        val viewBinding = BindingUtil.inflate(R.layout.view_mod_item_image, inflater, parent) as ThumbnailBindingImpl
        ImageHolder(viewBinding)
      }

      ModPageItemType.Text -> {
        val binding = BindingUtil.inflate(R.layout.view_mod_item_text, inflater, parent) as StyledTextBinding
        TextHolder(binding)
      }

      ModPageItemType.NativeAd -> {
        (BindingUtil.inflate(R.layout.view_native_ad_small, inflater, parent) as NativeAdContentBinding).let(::NativeAdViewHolder)
      }

      else -> throw RuntimeException("WTF?!")
    }
  }
}
