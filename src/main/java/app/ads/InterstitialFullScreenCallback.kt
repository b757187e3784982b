/*
 * Full-screen callback for the interstitial ad: it logs click, show and show-failure events to
 * Firebase Analytics, and clears app.interstitialAd once the ad is shown, dismissed or fails to
 * show.
 */
package app.ads

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jalneto.modmelonskins.MyApp
import functions.ZeroArgFunction

class InterstitialFullScreenCallback(
  @JvmField val app: MyApp
) : FullScreenContentCallback() {

  override fun onAdClicked() {
    Firebase.analytics.logEvent("Inter_Splash_click", Bundle.EMPTY)
  }

  override fun onAdDismissedFullScreenContent() {
    // An interstitial ad is single-use, so it is dropped before app.pendingAction, if set,
    // continues the flow.
    app.interstitialAd = null
    (app.pendingAction as ZeroArgFunction?)?.invoke()
  }

  override fun onAdFailedToShowFullScreenContent(e: AdError) {
    app.interstitialAd = null
    (app.pendingAction as ZeroArgFunction?)?.invoke()
    val analytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putInt("code", e.code)
    analytics.logEvent("Inter_Splash_show_error", bundle)
  }

  override fun onAdShowedFullScreenContent() {
    // The ad is cleared as soon as it shows, while pendingAction waits for dismissal.
    app.interstitialAd = null
    Firebase.analytics.logEvent("Inter_Splash_showed", Bundle.EMPTY)
  }
}
