package helpers

import androidx.recyclerview.widget.RecyclerView
import app.consent.UiHelpers
import listing.BaseItemAdapter

/** Another name for the list helpers. */
typealias RecyclerViewUtils = UiHelpers

/** The list set-up called on the list itself: `list.setupRecyclerView(adapter, spacing)`. */
fun RecyclerView.setupRecyclerView(baseAdapter: BaseItemAdapter, itemSpacing: Int) =
    UiHelpers.setupRecyclerView(this, baseAdapter, itemSpacing)
