package app.purchase

import analytics.events.ProductFlowHolder
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel

/**
 * Suspends while products emits; each list replaces productDetails wholesale.
 */
internal suspend fun ProductFlowHolder.collectProducts(
  state: PaywallViewModel,
) = products.collect { products ->
  state.updateState { prev ->
    prev.copy(productDetails = products)
  }
}
