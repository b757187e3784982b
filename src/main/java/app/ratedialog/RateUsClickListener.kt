/*
 * Handles the rate dialog's clicks. Mode 0 asks the store app to show this package's page, retries
 * with the store website when no activity can handle that, then runs onRated and dismisses; any
 * other mode only dismisses.
 */
package app.ratedialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import logging.LogHolder

/**
 * Click handler for [RateUsDialog]. Mode 0 opens the store page, any other mode closes the dialog.
 */
class RateUsClickListener(
    private val dialog: RateUsDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (mode) {
        0 -> rateUs(dialog)
        else -> later(dialog)
    }

    private fun rateUs(dialog: RateUsDialog) {
        val activity = dialog.activity2
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogHolder.logger.logError(e, "Failed to open Google Play app page")

            // No store app installed: fall back to the store website
            val website = "https://play.google.com/store/apps/details?id=${activity.packageName}"
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(website))

            try {
                activity.startActivity(fallbackIntent)
            } catch (e: Exception) {
                LogHolder.logger.logError(e, "Failed to open Google Play website page")
            }
        }
        // This runs after either attempt, even if both failed.
        dialog.onRated.invoke()
        dialog.dismiss()
    }

    private fun later(dialog: RateUsDialog) {
        dialog.dismiss()
    }
}
