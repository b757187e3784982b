package ads

import com.jalneto.modmelonskins.ui.activities.SplashActivity

/** Fills the injected fields of SplashActivity from the activity component. */
interface ActivityInjector {
    fun injectSplashActivity(activity: SplashActivity)
}
