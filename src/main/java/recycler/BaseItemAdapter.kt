package recycler

/** Another name for the item adapter base. */
typealias BaseItemAdapter = listing.BaseItemAdapter
