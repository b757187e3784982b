package ads

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.jalneto.modmelonskins.ui.activities.PaywallActivity
import app.purchase.BillingFlowLauncher

/**
 * Wrapper class for PaywallActivity click event listeners
 *
 * Provides specific click handling for PaywallActivity UI elements.
 * Uses the variant parameter to differentiate between different click actions.
 *
 * @param activity PaywallActivity instance for handling click actions
 * @param variant Integer identifier for the specific click action to perform
 */
class PaywallClickListener(val activity: PaywallActivity, val variant: Int) : View.OnClickListener {
    
    /**
     * Handles click events based on the variant parameter
     *
     * Performs different actions based on which type of element is clicked:
     * - 0: Close button - finish the activity
     * - 1: Subscribe button - initiate purchase flow
     * - 2: Privacy policy button - open privacy policy URL
     * - else: Terms of service button - open terms URL
     *
     * @param view The View that was clicked
     */
    override fun onClick(view: View) {
        // Variants 0 to 2 are fixed actions. Any other value, negatives included, opens the terms
        // page.
        when (variant) {
            0 -> {
                // Handle close button click - finish the paywall activity
                activity.finish()
            }
            // Each tap launches a new purchase coroutine, and nothing here blocks a second tap
            // while one is running.
            1 -> {
                // Handle subscribe button click - launch purchase flow
                activity.paywallViewModel.value.run {
                    // Create the purchase coroutine for the subscription
                    val launcher = BillingFlowLauncher(this, 0, activity, null)

                    // Launch the purchase flow in the view model scope
                    viewModelScope.launch(block = launcher)
                }
            }
            2 -> {
                // Handle privacy policy button click - open privacy policy in browser
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-site.example/privacy")
                )

                // Without a browser or other handler for the link, startActivity throws. The
                // exception is only printed, so the tap does nothing visible.
                try {
                    activity.startActivity(intent) // Launch browser/external app
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Handle terms of service button click - open terms URL in browser
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-site.example/terms")
                )

                // Handled like the privacy link: with no handler, the tap has no visible effect.
                try {
                    activity.startActivity(intent) // Launch browser/external app
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
