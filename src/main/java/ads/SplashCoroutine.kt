package ads

import com.jalneto.modmelonskins.MyApp
import com.jalneto.modmelonskins.ui.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashCoroutine(private val activity: SplashActivity) {
    /* polls every 250 ms, for about 8 s at most, until the app flag is set, then shows the ad */
    suspend fun CoroutineScope.loadSplash() {
        // Reset so each run waits the full time.
        activity.launchFlag = 0
        // launchFlag counts waited ms; the loop ends when the flag is set, after 8250 ms, or on
        // cancellation.
        while (!MyApp.getInstance().getAdFlag() && activity.launchFlag <= 8000 &&
            coroutineContext[Job]?.isActive != false
        ) {
            activity.launchFlag += 250
            delay(250L)
        }
        /* decide ad & nav based on first-launch flag */
        if (activity.appPreferences.isFirstLaunch.get()) {
            MyApp.getInstance().showInterstitialAd(
                activity,
                SplashNavigation(activity, 0)            // first-launch flow
            )
        } else {
            MyApp.getInstance().showInterstitialAd(
                activity,
                SplashNavigation(activity, 1)            // returning flow
            )
        }
    }
}
