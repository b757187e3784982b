package sorting

import analytics.events.ProductOffer
import com.android.billingclient.api.ProductDetails

/**
 * Orders by price, lowest first: kind 2 compares offers by priceMicros, any other kind compares
 * pricing phases by priceAmountMicros.
 */
class PriceComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        2 -> compareValues((a as ProductOffer).priceMicros, (b as ProductOffer).priceMicros)
        else -> compareValues(
            (a as ProductDetails.PricingPhase).priceAmountMicros,
            (b as ProductDetails.PricingPhase).priceAmountMicros
        )
    }
}
