/*
 * Wraps a Play Billing client and publishes two StateFlows: product-detail responses become a
 * price-sorted list of subscription offers, and purchase updates become a list of completed
 * purchases. The client is built in the constructor with this object as its purchase listener, so
 * the library calls onPurchasesUpdated directly. onProductDetailsResponse runs when this object is
 * passed as the details listener. Unacknowledged purchases are acknowledged as they arrive, and
 * collectPurchases copies the acknowledgement flag into paywall state for as long as its coroutine
 * runs.
 */
package analytics.events

import android.content.Context
import callbacks.ResultCallback
import app.purchase.PaywallViewState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.LogHolder
import prefs.AppPrefs
import sorting.PriceComparator

class BillingManager(context: Context, val prefs: AppPrefs) : PurchasesUpdatedListener, ProductDetailsResponseListener {
    var resultCallback: ResultCallback? = null
    /**
     * Holds the latest offer list. MutableStateFlow skips an assignment equal to its current
     * value, so an identical refreshed list does not emit again; that check relies on
     * ProductOffer's field-by-field equals.
     */
    val mutableState = MutableStateFlow<List<ProductOffer>>(emptyList())
    val productDetailsFlow = mutableState.asStateFlow()
    // The same offers, under the name the paywall's product collector reads
    val products: Flow<List<ProductOffer>> get() = productDetailsFlow
    val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    val connectionState = MutableStateFlow(false)
    val connectionFlow = connectionState.asStateFlow()
    var isRetrying = false
    val billingClient: BillingClient
    // The same client, under the name the purchase helpers read
    val client get() = billingClient
    val purchasesFlow: StateFlow<List<Purchase>> =
        purchasesState.asStateFlow()
    // Set once a purchase is acknowledged; purchased reads and writes it.
    val purchasedState = MutableStateFlow(false)
    var purchased: Boolean
        get() = purchasedState.value
        set(value) { purchasedState.value = value }

    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * A failed response returns before touching the flow, so subscribers keep the previous offers,
     * while a successful empty response publishes an empty list. Each subscription offer of each
     * product becomes one ProductOffer, and products with no subscription offers add nothing.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            val logger = LogHolder.logger
            logger.prepare()
            logger.error("onProductDetailsResponse: $responseCode $debugMessage")
            return
        }
        
        val offers = mutableListOf<ProductOffer>()
        if (list.isEmpty()) {
            val logger = LogHolder.logger
            logger.prepare()
            logger.warn("onProductDetailsResponse: Found null or empty ProductDetails. " +
                "Check to see if the Products you requested are correctly published in the Google Play Console.")
        } else {
            list.forEach { productDetails ->
                productDetails.subscriptionOfferDetails?.forEachIndexed { _, offerDetails ->
                    // An offer without a pricing phase aborts the whole response
                    val priceDetail = offerDetails.pricingPhases.pricingPhaseList
                        .sortedWith(PriceComparator(3)).lastOrNull() ?: return
                    // The price text and the micros both come from the same last-sorted phase, so
                    // the displayed string and the numeric amount always describe one phase.
                    offers.add(ProductOffer(
                        productId = productDetails.productId,
                        offerToken = offerDetails.offerToken,
                        price = priceDetail.formattedPrice,
                        productDetails = productDetails,
                        priceMicros = priceDetail.priceAmountMicros
                    ))
                }
            }
        }
        
        // Sorting is skipped for zero or one offer, where the order cannot change; two or more
        // offers are ordered by PriceComparator(2) before publishing.
        if (offers.size > 1) {
            Collections.sort(offers, PriceComparator(2))
        }
        mutableState.value = offers
    }

    /**
     * Only an OK result with a non-empty list is processed, and error codes other than user cancel
     * are dropped without logging. Example: a batch holding one pending purchase and one
     * unacknowledged purchased one leaves purchasesState holding just the second and makes one
     * acknowledge call.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            val purchased = list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // A batch with no PURCHASED entries leaves the previous purchase list in place rather
            // than clearing it.
            if (purchased.isNotEmpty()) {
                purchasesState.value = purchased
            }
            purchased.forEach { purchase ->
                if (purchase != null && !purchase.isAcknowledged) {
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build(),
                        EventsTask(0, purchase, this)
                    )
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            val logger = LogHolder.logger
            logger.prepare()
            logger.warn("User has cancelled")
        }
    }

    /** Copies the acknowledgement flag into the paywall state on every change. */
    suspend fun collectPurchases(state: MutableStateFlow<PaywallViewState>): Nothing = purchasedState.collect { acknowledged ->
        state.update { it.copy(isNewPurchaseAcknowledged = acknowledged) }
    }

    companion object {
        val subscriptionProductIds = listOf("melonpgvik_subscription")
    }
}
