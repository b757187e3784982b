package analytics.events

import app.purchase.PaywallStateCollector
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The paywall's view of billing: whether the user holds the subscription, read from the
 * manager's purchased items.
 */
class BillingRepository(val billingManager: BillingManager) {
    val hasSubscription: Flow<Boolean> = billingManager.purchasesFlow.map { purchases ->
        purchases.any { purchase -> purchase.products.any { it in BillingManager.subscriptionProductIds } }
    }

    /** Marks the paywall state subscribed once a purchase of the subscription shows up. */
    suspend fun collectSubscriptionState(model: PaywallViewModel) = hasSubscription.collect { subscribed ->
        if (subscribed) PaywallStateCollector(model).collect()
    }
}
