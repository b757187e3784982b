package ads

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.activities.MainActivity

/**
 * The variant fixed at construction decides what invoke returns, so each instance always yields
 * the same kind of value.
 */
class MainActivityProvider(val activity: MainActivity, val variant: Int) :
    () -> Any {
    override operator fun invoke(): Any {
        return when (variant) {
            0 -> {
                // Copy the top-level destination IDs into a hash set
                val destinationIds = HashSet<Int>().also { set ->
                    @Suppress("UNCHECKED_CAST")
                    val topLevelIds = activity.adConfig.value as Set<Int>
                    set.addAll(topLevelIds)
                }
                // Create the configuration from the top-level destination IDs
                return AppBarConfiguration.Builder(destinationIds)
                    .setFallbackOnNavigateUpListener(NavigateUpFallback())
                    .build()
            }
            1 -> InterstitialLoadCallback(activity) // Return callback for loading interstitial ads
            2 -> InterstitialCallback(activity) // Return callback for interstitial ad events
            // The cast throws if no fragment has that id or it is not a NavHostFragment.
            3 -> {
                // Get the navigation host fragment from the FragmentManager
                val hostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                // Return the navigation controller for the host fragment
                return (hostFragment as NavHostFragment).navController
            }
            else -> {
                // Set the rate-us flag in app preferences
                activity.appPreferences.isRateUsCompleted2.set(true)
                // Any variant outside 0 to 3 lands here, sets the flag and returns Unit.
                Unit
            }
        }
    }
}
