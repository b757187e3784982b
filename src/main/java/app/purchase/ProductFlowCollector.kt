package app.purchase

import analytics.events.ProductFlowHolder
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel

/**
 * Suspends while products emits; each list replaces productDetails wholesale.
 * The price text follows the first (cheapest) offer, staying as it was while there is none.
 */
internal suspend fun ProductFlowHolder.collectProducts(
  state: PaywallViewModel,
) = products.collect { products ->
  state.updateState { prev ->
    prev.copy(productDetails = products)
      .copy(price = products.firstOrNull()?.price ?: prev.price)
  }
}
