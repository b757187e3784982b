package recycler

/** The tree's other name for the item adapter base. */
typealias BaseItemAdapter = listing.BaseItemAdapter
