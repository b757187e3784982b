/*
 * Links the billing client's setup callbacks to BillingManager. Connection state is written twice:
 * to the manager's connectionState directly and to the shared one by posting. Each disconnect can
 * start a new listener, so retries form a chain that counts down.
 */
package listeners

import analytics.events.BillingManager
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import logging.LogHolder

/**
 * Watches one billing connection attempt. Once set up, it marks the connection in
 * connectionState and queries the subscription's product details, which reach the manager's
 * onProductDetailsResponse. A lost connection is started again while retries remain, each
 * retry with one fewer and isRetry set.
 */
class BillingConnectionListener(
    val retries: Int,
    val billingManager: BillingManager,
    val connectionState: MutableLiveData<Boolean>,
    val isRetry: Boolean,
) : BillingClientStateListener {

    /**
     * Starts a new chain with the full MAX_RETRIES count.
     */
    constructor(billingManager: BillingManager, connectionState: MutableLiveData<Boolean>, isRetry: Boolean) :
        this(MAX_RETRIES, billingManager, connectionState, isRetry)

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup changes no state and starts no retry here; only a disconnect leads to a
        // new attempt.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            LogHolder.logger.error("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        // Clearing isRetrying ends the retry chain. The shared state is posted, which LiveData
        // allows from any thread.
        billingManager.isRetrying = false
        billingManager.connectionState.value = true
        connectionState.postValue(true)
        // Builds one SUBS product entry for each id in subscriptionProductIds.
        val products = BillingManager.subscriptionProductIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        // billingManager itself is passed as the listener for the product details response.
        billingManager.billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build(),
            billingManager
        )
    }

    override fun onBillingServiceDisconnected() {
        billingManager.connectionState.value = false
        connectionState.postValue(false)
        // The first listener has 10 retries. Each disconnect hands one fewer to the next, so after
        // ten disconnects the listener has 0, and a further disconnect only reports false.
        if (retries > 0) {
            billingManager.isRetrying = true
            billingManager.billingClient.startConnection(
                BillingConnectionListener(retries - 1, billingManager, connectionState, true)
            )
        }
    }

    companion object {
        const val MAX_RETRIES = 10
    }
}
