/*
 * Exposes typed preference entries stored in the private app_data SharedPreferences file, and
 * passes changes of one key to a callback along with the current premium flag.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import storage.PrefEntry

class AppPrefs(context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * This must be declared before the entries below, because each PrefEntry is built with it and
     * property initializers run in order.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("app_data", 0)
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Only this key triggers the callback; changes to any other key are ignored.
        if (key == "is_first_launch_new") {
            val premiumActive = isPremiumActive.get()
            firstLaunchListener.invoke(premiumActive)
        }
    }

    var firstLaunchListener: (Boolean) -> Unit = DefaultBooleanAction
    val isRateUsCompleted1 = PrefEntry(preferences, "is_rate_us_completed_1", false)
    val isRateUsCompleted2 = PrefEntry(preferences, "is_rate_us_completed_2", false)
    val currentPushIndex = PrefEntry(preferences, "current_push_index", 0)
    val isFirstLaunch = PrefEntry(preferences, "is_first_launch", true)
    val isPremiumActive = PrefEntry(preferences, "is_premium_active", false)
    // The same entry, under the name the app's ad check uses
    val premiumActive get() = isPremiumActive
}
