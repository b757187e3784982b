package app.purchase

import analytics.events.ProductOffer

data class PaywallViewState(
    val isSubscribed: Boolean,
    val isNewPurchaseAcknowledged: Boolean,
    val productDetails: List<ProductOffer>,
    val price: String,
    val paywallButtonIconVisible: Boolean = true,
    // null keeps the layout's own text colour
    val paywallButtonTextColor: Int? = null
)
