package app.purchase

import com.android.billingclient.api.BillingFlowParams
import com.jalneto.modmelonskins.ui.activities.PaywallActivity
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.LogHolder

fun PaywallViewModel.launchBillingFlow(
  index: Int,
  activity: PaywallActivity,
) {
  val productDetailsList = uiState.value.productDetails
  // Returns silently when no products are loaded yet. Index must still be within the list, or
  // indexing throws.
  if (productDetailsList.isEmpty()) return
  val product = productDetailsList[index]

  // The flow always carries exactly one product, the one at index.
  val productDetailsParamsList = listOf(
    BillingFlowParams.ProductDetailsParams.newBuilder()
      .setProductDetails(product.productDetails)
      .apply {
        // Only pass an offer token when one is present
        if (!product.offerToken.isBlank()) setOfferToken(product.offerToken)
      }
      .build()
  )
  val billingFlowParams = BillingFlowParams.newBuilder()
    .setProductDetailsParamsList(productDetailsParamsList)
    .build()

  val client = billingClient.client
  // Warn when the client is not connected, but still try to launch
  if (!client.isReady) {
    LogHolder.beginLog()
    LogHolder.logMessage("launchBillingFlow: BillingClient is not ready")
  }
  // Dispatch the billing flow
  client.launchBillingFlow(activity, billingFlowParams)
}

/** The view model's billing manager, as the purchase helpers call it. */
internal val PaywallViewModel.billingClient get() = billingClientWrapper

/**
 * The purchase coroutine: launches the billing flow for the offer at index, then resumes
 * completion, when one is given.
 */
class BillingFlowLauncher(
  val model: PaywallViewModel,
  val index: Int,
  val activity: PaywallActivity,
  val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.launchBillingFlow(index, activity)
    completion?.resumeWith(Result.success(Unit))
  }
}
