package ads

import android.view.View
import app.ui.binding.MainNavigationBinding
import com.jalneto.modmelonskins.ui.activities.MainActivity

/**
 * Wrapper class for MainActivity UI callbacks
 *
 * Provides specific UI callback handling for MainActivity.
 * Uses the variant parameter to differentiate between different callback types.
 *
 * @param activity MainActivity instance for handling UI callbacks
 * @param variant Integer identifier for the specific callback type to perform
 */
class MainUiCallback(val activity: MainActivity, val variant: Int) : (Any?) -> Unit {
    
    /**
     * Handles UI callbacks based on the variant parameter
     *
     * Performs different actions based on which type of callback:
     * - 0: Paywall button visibility callback - receives a boolean flag
     * - else: Back press callback - handled by the navigation controller
     *
     * @param value The value passed to the callback
     */
    override operator fun invoke(value: Any?) {
        // Outside variant 0 the value is ignored, so the back callback may receive anything,
        // including null.
        when (variant) {
            // In variant 0 the value must be a non-null Boolean, otherwise the cast throws.
            0 -> {
                // Hide the paywall button when the flag is set; otherwise show it
                (activity.getBinding() as MainNavigationBinding).btnPaywall.visibility =
                    if (value as Boolean) View.GONE else View.VISIBLE
            }

            else -> {
                activity.navController.value.navigateUp() // Let the navigation controller handle the back press
            }
        }
    }
}
