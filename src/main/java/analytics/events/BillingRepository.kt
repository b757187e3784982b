package analytics.events

import app.purchase.PaywallViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The paywall's view of billing: whether the user holds the subscription, read from the
 * manager's purchased items.
 */
class BillingRepository(val billingManager: BillingManager) {
    val hasSubscription: Flow<Boolean> = billingManager.purchasesFlow.map { purchases ->
        purchases.any { purchase -> purchase.products.any { it in BillingManager.subscriptionProductIds } }
    }

    /** Marks the paywall state subscribed once a purchase of the subscription shows up. */
    suspend fun collectSubscriptionState(state: MutableStateFlow<PaywallViewState>) = hasSubscription.collect { subscribed ->
        if (subscribed) state.update { it.copy(isSubscribed = true) }
    }
}
