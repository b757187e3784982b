package listing

import androidx.recyclerview.widget.RecyclerView

/** The item adapters' name for the recycler view holder. */
typealias ItemViewHolder = RecyclerView.ViewHolder
