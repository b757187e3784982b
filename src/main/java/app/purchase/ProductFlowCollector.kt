package app.purchase

import analytics.events.BillingManager
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel

/**
 * Suspends while products emits; each list replaces productDetails wholesale, and the price text
 * follows the first (cheapest) offer, staying as it was while there is none.
 */
internal suspend fun BillingManager.collectProducts(
  state: PaywallViewModel,
): Nothing = productDetailsFlow.collect { products ->
  state.updateState { prev ->
    prev.copy(productDetails = products, price = products.firstOrNull()?.price ?: prev.price)
  }
}
