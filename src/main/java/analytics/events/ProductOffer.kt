/*
 * Describes one purchasable subscription offer with value equality, so lists of offers compare
 * field by field.
 */
package analytics.events

import com.android.billingclient.api.ProductDetails

class ProductOffer(
    val productId: String,
    val offerToken: String,
    val price: String,
    val productDetails: ProductDetails,
    val priceMicros: Long
) {
    override fun toString(): String = "ProductDetailsWrapper(title=, productId=$productId, offerToken=$offerToken, price=$price, product=$productDetails, priceNumber=$priceMicros)"

    /**
     * Combines all five fields with the usual multiply-by-31 scheme, matching equals so equal
     * offers always hash alike.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = result * 31 + offerToken.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + productDetails.hashCode()
        return result * 31 + priceMicros.hashCode()
    }

    /**
     * Two offers are equal only when every field matches, and the ProductDetails objects are
     * compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOffer) return false

        return productId == other.productId &&
            offerToken == other.offerToken &&
            price == other.price &&
            productDetails == other.productDetails &&
            priceMicros == other.priceMicros
    }
}
