package app.ratedialog

import android.view.View
import callbacks.ResultCallback

/**
 * Click handler for [NativeAdDialog]. Mode 0 runs the install action, any other mode goes through the activity first.
 */
class NativeAdClickListener(
    private val dialog: NativeAdDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (mode) {
        0 -> install(dialog)
        else -> previous(dialog)
    }

    private fun install(dialog: NativeAdDialog) {
        dialog.onInstall.invoke()
        dialog.dismiss()
    }

    /**
     * Unlike install, this path does not dismiss the dialog itself.
     */
    private fun previous(dialog: NativeAdDialog) {
        val previousCallback = ResultCallback(dialog, 19)
        dialog.activity3.showInterstitialThen(previousCallback)
    }

}
