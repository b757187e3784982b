/*
 * Adapts a mixed list of FullModModel entries and native-ad slots for a RecyclerView.
 * getItemViewType maps models to ModPageItemType.Mod and every other item to NativeAd,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Ads come from
 * the activity on the first bind of a slot and are cached by position, so scrolling back to a slot
 * shows the same ad. The cache is emptied when the adapter is detached from its RecyclerView.
 */
package app.cytanix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ModItemBinding
import app.ui.binding.NativeAdSmallBinding
import bindingutil.BindingInflater
import callbacks.ResultCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import decoration.ModPageItemType
import listeners.ItemListener
import listing.BaseItemAdapter
import modholders.ModItemViewHolder
import modholders.NativeAdViewHolder
import viewholder.BindingViewHolder
import viewholder.LambdaClickListener

class AdAdapter(
       val activity: MainActivity,
       val listener: ItemListener
) : BaseItemAdapter(ItemDiffCallback(0)) {

    val adCache = mutableMapOf<Int, NativeAd>()

    val inflater = lazy(ResultCallback(this, 5))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branches below check ordinal 0 for the ad layout and 1 for the mod layout, so this
        // must stay in step with getItemViewType and with the entry order of ModPageItemType.
        val ordinal = ModPageItemType.entries[viewType].ordinal
        val holder: BindingViewHolder = when (ordinal) {
            0 -> {
                val binding = BindingInflater.inflate(R.layout.view_native_ad_small, inflater.value as LayoutInflater, parent) as NativeAdSmallBinding
                NativeAdViewHolder(binding)
            }
            1 -> {
                val binding = BindingInflater.inflate(R.layout.view_category_mod_item, inflater.value as LayoutInflater, parent) as ModItemBinding
                ModItemViewHolder(binding)
            }
            else -> throw RuntimeException("WTF?!")
        }
        return holder
    }

    /**
     * Emptying the cache means a later attachment fetches a new ad for each slot.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adCache.clear()
    }

    override fun getItemViewType(position: Int): Int {
        return if (differ.items[position] is FullModModel) {
            ModPageItemType.Mod
        } else {
            ModPageItemType.NativeAd
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.items[position]
        when (holder) {
            is ModItemViewHolder -> {
                val model = item as FullModModel
                val binding = holder.binding as ModItemBinding
                binding.model = model
                // Mark the model as dirty before requesting a rebind
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyModelChanged()
                binding.scheduleRebind()

                // A click runs ModLambda kind 0, which passes this item to the adapter's listener.
                val clickAction = ModLambda(0, this, item)
                holder.binding.root.setOnClickListener(LambdaClickListener(clickAction, 0))
            }
            is NativeAdViewHolder -> {
                // Because ads are cached by position, an ad stays with its slot across rebinds. If
                // the activity has no ad to show, nothing is bound or cached, so the next bind of
                // this position tries again.
                if (adCache.containsKey(position)) {
                    holder.bind(adCache[position]!!)
                } else {
                    if (activity.canShowNativeAd()) {
                        val ad = activity.nextNativeAd()
                        adCache[position] = ad
                        holder.bind(ad)
                    }
                }
            }
        }
    }
}
