package app.purchase

import android.graphics.Color
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel
import kotlinx.coroutines.flow.update

internal suspend fun PaywallViewModel.collectConnection() {
  billingClient.connectionFlow.collect { connected ->
    // When the connection is established, start querying for products
    if (connected) {
      // Products are fetched again on every true emission, so each reconnect replaces the product
      // list.
      val results = fetchProducts()
      uiState.update { s ->
        s.copy(productDetails = results)
      }
    }
    // When the connection is dropped, change the visibility flag, mark start as not done
    else {
      hasStarted = false
      // Hiding the icon and making the text transparent keeps the button invisible while
      // disconnected.
      updateState { s ->
        s.copy(
          paywallButtonIconVisible = false,
          paywallButtonTextColor = Color.TRANSPARENT,
        )
      }
    }
  }
}
