/*
 * Once the mobile ads SDK finishes initializing, starts loading the splash interstitial with the
 * app-wide request and load callback. It then runs the splash coroutine, which waits for that ad
 * before showing it and navigating on.
 */
package ads

import adloading.InterstitialLoadCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jalneto.modmelonskins.MyApp
import com.jalneto.modmelonskins.ui.activities.SplashActivity
import kotlinx.coroutines.launch

class AdInitListener(private val activity: SplashActivity) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val app = MyApp.getInstance()
        InterstitialAd.load(
            activity,
            "ca-app-pub-0000000000000000/0000000002",
            app.adRequest.value as AdRequest,
            app.interstitialLoadCallback.value as InterstitialLoadCallback
        )
        // Launched in the activity's lifecycle scope, so the wait and the navigation are cancelled
        // if the splash activity is destroyed.
        activity.lifecycleScope.launch {
            with(SplashCoroutine(activity)) { loadSplash() }
        }
    }
}
