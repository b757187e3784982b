package app.purchase

data class PaywallViewState(
    val isSubscribed: Boolean,
    val isNewPurchaseAcknowledged: Boolean,
    val productDetails: List<*>,
    val price: String
)
