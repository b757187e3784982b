/*
 * Load callback for the interstitial ad: on success it stores the ad in app, attaches the app's
 * shared full-screen callback and sets adFlag; on failure it logs the error code, runs
 * pendingAction and clears adFlag.
 */
package app.ads

import android.os.Bundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jalneto.modmelonskins.MyApp
import functions.ZeroArgFunction

class InterstitialLoadCallback(@JvmField val app: MyApp) : InterstitialAdLoadCallback() {

  override fun onAdFailedToLoad(adError: LoadAdError) {
    val analytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putInt("code", adError.code)
    analytics.logEvent("Inter_Splash_load_error", bundle)
    (app.pendingAction as ZeroArgFunction?)?.invoke()
    app.adFlag = false
  }

  override fun onAdLoaded(ad: InterstitialAd) {
    Firebase.analytics.logEvent("Inter_Splash_load", Bundle.EMPTY)
    app.interstitialAd = ad
    // lazySecond must hold an InterstitialFullScreenCallback, or this cast throws.
    ad.fullScreenContentCallback = app.lazySecond.value as InterstitialFullScreenCallback
    app.adFlag = true
  }
}
