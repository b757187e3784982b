package ads

import android.content.Intent
import com.jalneto.modmelonskins.ui.activities.SplashActivity
import com.jalneto.modmelonskins.ui.activities.StartActivity

/** Runs after the splash interstitial: opens StartActivity (kind 0) or the main screen. */
class SplashNavigation(
    private val activity: SplashActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                /* first launch: open StartActivity only once */
                if (!activity.navigationStarted.getAndSet(true)) {
                    activity.startActivity(
                        Intent(activity, StartActivity::class.java).apply {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity instead
                            // of stacking another.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                    )
                    // Finishing the splash keeps back navigation from returning to it.
                    activity.finish()
                }
            }
            else -> {
                /* returning user navigation */
                activity.navigateToMain()
            }
        }
    }
}
