package listing

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose items live in [differ]; a submitted list is diffed against the shown one with the
 * given callback.
 */
abstract class BaseItemAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val differ = AsyncListDiffer(this, diffCallback)

    fun submitList(items: List<Any>?) = differ.submitList(items)

    /** The differ's current list, by the name the adapters read it under. */
    val AsyncListDiffer<Any>.items: List<Any> get() = currentList

    override fun getItemCount(): Int = differ.currentList.size
}
