/*
 * Copies a NativeAd's assets into the small native ad layout and then hands the ad to its
 * NativeAdView.
 */
package modholders

import app.ui.binding.NativeAdSmallBinding
import com.google.android.gms.ads.nativead.NativeAd
import viewholder.BindingViewHolder

/**
 * Holds a small native ad view (view_native_ad_small).
 */
class NativeAdViewHolder(binding: NativeAdSmallBinding) : BindingViewHolder(binding) {
    fun bind(ad: NativeAd) {
        // The base class keeps the binding under its general type, so it is cast back here to
        // reach the ad views.
        val adBinding = binding as NativeAdSmallBinding
        with(adBinding) {
            // The asset views are registered and filled before setNativeAd binds the ad to them.
            nativeAdView.headlineView = bodyText
            nativeAdView.iconView = iconView
            nativeAdView.callToActionView = actionButton
            nativeAdView.storeView = storeText
            nativeAdView.advertiserView = advertiserText
            nativeAdView.starRatingView = ratingBar
            nativeAdView.priceView = priceText
            // The headline goes into bodyText, which matches that view's registration as
            // headlineView above.
            bodyText.text = ad.headline
            // A missing icon sets a null drawable, which clears any icon left from an earlier bind
            // of this holder.
            iconView.setImageDrawable(ad.icon?.drawable)
            actionButton.text = ad.callToAction
            storeText.text = ad.store
            advertiserText.text = ad.advertiser
            // starRating is a nullable Double; a missing rating shows as 0 stars.
            ratingBar.rating = ad.starRating?.toFloat() ?: 0f
            priceText.text = ad.price
            nativeAdView.setNativeAd(ad)
        }
    }
}
