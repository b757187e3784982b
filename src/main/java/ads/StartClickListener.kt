package ads

import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.activities.StartActivity
import logging.LogHolder
import util.StringHelper

/**
 * Wrapper class for StartActivity click event listeners
 *
 * Provides specific click handling for StartActivity UI elements.
 * Uses the variant parameter to differentiate between different click actions.
 *
 * @param activity StartActivity instance for handling click actions
 * @param variant Integer identifier for the specific click action to perform
 */
class StartClickListener(val activity: StartActivity, val variant: Int) :
    View.OnClickListener {
    
    /**
     * Handles click events based on the variant parameter
     *
     * Performs different actions based on which type of element is clicked:
     * - 0: Continue button - navigate to main app
     * - else: open the app's Google Play page
     *
     * @param view The View that was clicked
     */
    override fun onClick(view: View) {
        // Only variant 0 is the continue action. Every other value opens the store page.
        when (variant) {
            0 -> {
                // Handle Continue button click - navigate to main activity
                // Disable first launch flag in preferences
                activity.appPreferences.isFirstLaunch.set(false)

                // Create intent to MainActivity reusing an existing instance on the back stack
                val intent = Intent(activity, MainActivity::class.java).apply {
                    // If MainActivity is already in the task, the activities above it are
                    // finished. The existing instance then gets the intent through onNewIntent
                    // instead of being recreated.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                // Start MainActivity and finish current activity
                activity.startActivity(intent)
                // Finishing takes this screen off the back stack, so Back from MainActivity does
                // not return here.
                activity.finish()
            }

            else -> {
                // Build the Google Play Store page URL for this app
                val storeUrl = StringHelper.concat(
                    "https://play.google.com/store/apps/details?id=",
                    activity.packageName
                )
                // Create intent to open Google Play page
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(storeUrl)
                )
                // With no app able to handle the link, startActivity throws. The exception is
                // caught and logged so the click cannot crash the screen.
                try {
                    // Attempt to launch Google Play
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Handle error if Google Play cannot be opened
                    LogHolder.logger.logError(e, "Failed to open Google Play website page")
                }
            }
        }
    }
}
