package ads

import android.os.Bundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jalneto.modmelonskins.ui.activities.MainActivity

/**
 * Callback implementation for handling interstitial ad loading events
 *
 * Extends InterstitialAdLoadCallback to handle ad loading success and failure.
 * Tracks both outcomes in analytics, stores a loaded ad in the main activity
 * and runs the pending action when loading fails.
 *
 * @param activity Main activity reference for ad state management and callback handling
 */
class InterstitialLoadCallback(val activity: MainActivity) : InterstitialAdLoadCallback() {

    /**
     * Called when ad is successfully loaded and ready for display
     *
     * Logs successful ad load to Firebase Analytics, stores the loaded ad instance
     * and sets up the full screen content callback.
     *
     * @param ad Successfully loaded InterstitialAd instance
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        // Log successful ad load event to Firebase Analytics
        Firebase.analytics.logEvent("Inter_modview_load", Bundle.EMPTY)

        // Store the loaded ad instance in the main activity for display management
        activity.INC_HEADER_AD = ad
        // Set up full screen content callback for handling ad show/dismiss events
        ad.fullScreenContentCallback = activity.consentCallback.value as InterstitialCallback
    }

    /**
     * Called when ad fails to load
     *
     * Logs the error code to Firebase Analytics and executes the pending action.
     *
     * @param error LoadAdError containing details about the loading failure
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Create analytics parameters bundle with error code
        val params = Bundle()
        // Only the numeric code goes into the event, not the message. Every failure cause shares
        // one event name, so the code is what tells them apart. After logging, pendingAction runs
        // so the waiting flow goes on without an ad. A null action is skipped.
        params.putInt("code", error.code)

        // Log ad load error to Firebase Analytics
        Firebase.analytics.logEvent(
            "Inter_modview_load_error",
            params,
        )

        // Execute any pending action after ad load failure
        activity.pendingAction?.invoke()
    }
}
