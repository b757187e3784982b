/*
 * Robolectric tests of downloading a mod from its download page. openDownloadPage gives consent so
 * the interstitial loads, then navigates MainActivity to the download destination with the mod as
 * an argument. A tap shows the interstitial first. After that a DownloadManager request is
 * enqueued and a progress dialog follows its status as it changes. Success leads to the saved
 * state and then one rate-us dialog, while failure or a missing storage object closes the dialog
 * and shows an error snackbar.
 */
package com.jalneto.modmelonskins

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ratedialog.RateUsDialog
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.DownloadFragment
import download.DownloadProgressDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The shadow DownloadManager, used to read and count enqueued requests and to set their
     * status.
     */
    private val downloads get() = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @After
    fun tearDown() = UserMessagingPlatform.getConsentInformation(context).reset()

    /** The main screen with consent given (so the interstitial loads), then the download page of a mod. */
    private fun openDownloadPage(file: String): Pair<MainActivity, DownloadFragment> {
        val any = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(any) {}
        looper.idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        val model = FullModModel(1, "Furniture Pack", "Chairs", listOf("gs://sample-bucket/images/mod1.png"), file)
        // The download page gets the title and model arguments the same way the mod page passes
        // them on.
        activity.navController.value.navigate(R.id.nav_download, bundleOf("title" to "Furniture Pack", "model" to model))
        looper.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The activity is returned with the fragment now shown, the host's primary navigation
        // fragment.
        return activity to host.childFragmentManager.primaryNavigationFragment as DownloadFragment
    }

    private fun progressDialog() = ShadowDialog.getLatestDialog() as DownloadProgressDialog

    @Test
    fun downloadShowsInterstitialThenSavesTheFile() {
        val (activity, page) = openDownloadPage("gs://sample-bucket/mods/furniture_pack.melmod")
        // The mod's first image must already be loaded into the thumbnail.
        assertNotNull(page.binding.thumbnailView.drawable)

        val ad = activity.interstitialAd
        assertNotNull(ad)
        page.binding.recyclerView.performClick()
        // Nothing is enqueued while the interstitial is showing.
        assertEquals(0, downloads.requestCount) // the interstitial shows first
        looper.idle()
        // After the ad, a different interstitial object is held.
        assertNotSame(ad, activity.interstitialAd)

        val id = page.viewModelLazy.value.downloadId
        val request = downloads.getRequest(id)
        val uri = shadowOf(request).uri
        assertEquals("http", uri.scheme)
        assertEquals("127.0.0.1", uri.host)
        assertEquals("/sample-bucket/mods/furniture_pack.melmod", uri.path)
        assertEquals("Furniture Pack", shadowOf(request).title)
        // The file is saved under the object's file name.
        assertTrue(shadowOf(request).destination.toString().endsWith("/furniture_pack.melmod"))
        val dialog = progressDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Furniture Pack", dialog.binding.valueText.text.toString())
        assertEquals(context.getString(R.string.downloading_status), dialog.binding.labelText.text)
        // While downloading, the progress dialog cannot be cancelled.
        assertFalse(shadowOf(dialog).isCancelable)

        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // The success status must be picked up within 500 ms of looper time.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(context.getString(R.string.status_saved), dialog.binding.labelText.text)
        assertEquals(View.VISIBLE, dialog.binding.success.visibility)
        // Once saved the dialog shows success and can be cancelled.
        assertTrue(shadowOf(dialog).isCancelable)

        // 500 ms after completion the rate-us dialog opens, once.
        looper.idleFor(Duration.ofMillis(2000))
        // Two seconds of looper time covers the 500 ms delay, and exactly one rate-us dialog must
        // have been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is RateUsDialog })
    }

    @Test
    fun failedDownloadClosesDialogAndShowsError() {
        val (_, page) = openDownloadPage("gs://sample-bucket/mods/furniture_pack.melmod")
        page.binding.recyclerView.performClick()
        looper.idle()
        val dialog = progressDialog()
        // Marking the enqueued request failed must close the dialog within 500 ms of looper time.
        shadowOf(downloads.getRequest(page.viewModelLazy.value.downloadId)).status = DownloadManager.STATUS_FAILED
        looper.idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isShowing)
        assertErrorShown(page)
    }

    @Test
    fun missingStorageObjectClosesDialogAndShowsError() {
        val (_, page) = openDownloadPage("gs://sample-bucket/mods/missing.melmod")
        page.binding.recyclerView.performClick()
        looper.idle()
        // A storage object that cannot be found never reaches the DownloadManager, so no request
        // is enqueued.
        assertEquals(0, downloads.requestCount)
        assertFalse(progressDialog().isShowing)
        assertErrorShown(page)
    }

    private fun assertErrorShown(page: DownloadFragment) {
        // The snackbar's text view is found by the Material library's id in the activity's window.
        val snackbarText = page.requireActivity().window.decorView.findViewById<android.widget.TextView>(
            com.google.android.material.R.id.snackbar_text
        )
        assertNotNull(snackbarText)
        assertEquals(context.getString(R.string.error), snackbarText.text.toString())
    }
}
