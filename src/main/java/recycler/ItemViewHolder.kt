package recycler

/** The item adapters' name for the recycler view holder. */
typealias ItemViewHolder = listing.ItemViewHolder
