/*
 * Builds a dialog whose native ad section is filled only when the activity reports that an ad can
 * be shown; otherwise the section is hidden. Each asset view is registered on the native ad view,
 * filled from the ad, and hidden when its asset is missing, before the ad itself is attached. The
 * action button goes through NativeAdClickListener mode 0, which runs onInstall and dismisses. The
 * icon view uses mode 1, which shows an interstitial through activity3.
 */
package app.ratedialog

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.cytanix.ModLambda
import app.ui.base.BaseDialog
import app.ui.binding.ActionPanelBinding
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity

class NativeAdDialog(
    val activity3: MainActivity,
    val onInstall: ModLambda
) : BaseDialog(activity3, true, 2) {

    val primaryColor = R.color.primary

    val installLabel = R.string.btn_install
    val installTitle = R.string.mod_install

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding<ActionPanelBinding>()

        // nextNativeAd is called only inside this branch, after canShowNativeAd has returned true.
        if (activity3.canShowNativeAd()) {
            val adBinding = binding.nativeAd
            val nativeAd = activity3.nextNativeAd()

            // These assignments tell the native ad view which child shows which asset, and they
            // and the fills below happen before setNativeAd is called.
            val nativeAdView = adBinding.nativeAdView
            nativeAdView.headlineView = adBinding.adHeadline
            nativeAdView.bodyView = adBinding.adBody
            nativeAdView.callToActionView = adBinding.adCallToAction
            nativeAdView.iconView = adBinding.adAppIcon
            nativeAdView.priceView = adBinding.adPrice
            nativeAdView.starRatingView = adBinding.adStars
            nativeAdView.storeView = adBinding.adStore
            nativeAdView.advertiserView = adBinding.adAdvertiser

            with(adBinding.adHeadline) {
                text = nativeAd.headline
            }

            with(adBinding.adMedia) {
                // The media view is shown only when both the media content and its main image are
                // non-null. A null at either step falls through to the elvis branch and hides the
                // view.
                nativeAd.mediaContent?.mainImage?.let { drawable ->
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    setImageDrawable(drawable)

                    isVisible = true
                } ?: run {
                    isGone = true
                }
            }

            with(adBinding.adBody) {
                // Every text asset follows one rule: a null or empty value hides the view and
                // leaves its old text untouched, and any other value is set and shown.
                val shouldHide = nativeAd.body.isNullOrEmpty()

                if (!shouldHide) text = nativeAd.body

                isVisible = !shouldHide
            }

            with(adBinding.adCallToAction) {
                val shouldHide = nativeAd.callToAction.isNullOrEmpty()

                if (!shouldHide) text = nativeAd.callToAction

                isVisible = !shouldHide
            }

            with(adBinding.adAppIcon) {
                val shouldHide = nativeAd.icon == null

                // The not-null assertion holds because shouldHide is false only when icon is
                // non-null.
                if (!shouldHide) setImageDrawable(nativeAd.icon!!.drawable)

                isVisible = !shouldHide
            }

            with(adBinding.adPrice) {
                val shouldHide = nativeAd.price.isNullOrEmpty()

                if (!shouldHide) text = nativeAd.price

                isVisible = !shouldHide
            }

            with(adBinding.adStore) {
                val shouldHide = nativeAd.store.isNullOrEmpty()

                if (!shouldHide) text = nativeAd.store

                isVisible = !shouldHide
            }

            with(adBinding.adStars) {
                // A rating of exactly 0.0 counts as missing, so 0.0 hides the stars, while 4.5 is
                // shown as 4.5f.
                val shouldHide = nativeAd.starRating == null || nativeAd.starRating == 0.0

                if (!shouldHide) rating = nativeAd.starRating!!.toFloat()

                isVisible = !shouldHide
            }

            with(adBinding.adAdvertiser) {
                val shouldHide = nativeAd.advertiser.isNullOrEmpty()

                if (!shouldHide) text = nativeAd.advertiser

                isVisible = !shouldHide
            }

            // At this point every asset view has been registered and filled or hidden.
            nativeAdView.setNativeAd(nativeAd)

            binding.nativeAdContainer.isVisible = true
        } else {
            binding.nativeAdContainer.isGone = true
        }

        with(binding.actionButton) {
            setText(installLabel)
            // The tint is resolved from the primary color resource with no theme.
            backgroundTintList = this@NativeAdDialog.context.resources.getColorStateList(primaryColor, null)
            setOnClickListener(NativeAdClickListener(this@NativeAdDialog, 0))
        }

        binding.iconView.setOnClickListener(NativeAdClickListener(this, 1))
        binding.priceText.setText(installTitle)
    }

    override val layoutId = R.layout.dialog_native_ad
}
