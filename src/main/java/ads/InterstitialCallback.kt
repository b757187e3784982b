/*
 * Handles the main screen's interstitial events and logs clicks, shows and show failures to
 * Firebase Analytics. When the ad is dismissed or fails to show, it clears the activity's ad
 * reference, runs any pending action and asks for notification permission. Only a dismissal also
 * starts loading the next interstitial, using the activity's shared request and load callback.
 */
package ads

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jalneto.modmelonskins.ui.activities.MainActivity
import ads.InterstitialLoadCallback as MainInterstitialLoadCallback

// Full-screen callback for the main screen's interstitial
internal class InterstitialCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        val analytics: FirebaseAnalytics = Firebase.analytics
        analytics.logEvent("Inter_modview_click", Bundle.EMPTY)

    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        activity.interstitialAd = null
        // The deferred action runs on both dismissal and show failure, so what the user asked for
        // goes ahead whether or not the ad appeared.
        if (activity.pendingAction != null) {
            (activity.pendingAction as (() -> Unit)?)!!.invoke()
        }

        // Reloading right after dismissal lets a fresh ad be ready for the next show.
        InterstitialAd.load(
            activity,
            "ca-app-pub-0000000000000000/0000000001",
            activity.adRequest.value as AdRequest,
            activity.interstitialLoadCallback.value as MainInterstitialLoadCallback
        )
        activity.requestNotificationPermission()

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        activity.interstitialAd = null
        if (activity.pendingAction != null) {
            (activity.pendingAction as (() -> Unit)?)!!.invoke()
        }
        activity.requestNotificationPermission()
        val analytics: FirebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        // Stored as an int here, while the native ad listener logs its code as a string.
        bundle.putInt("code", adError.code)
        analytics.logEvent("Inter_modview_show_error", bundle)

    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is show.
        val analytics: FirebaseAnalytics = Firebase.analytics
        analytics.logEvent("Inter_modview_showed", Bundle.EMPTY)

    }
}
