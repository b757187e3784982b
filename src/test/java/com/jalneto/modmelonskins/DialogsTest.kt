/*
 * Robolectric tests of the rate-us dialog and the native ad dialog shown before a mod opens.
 * mainScreen starts MainActivity, giving consent first when asked so that ads are allowed, then
 * idles the main looper. Rate tests check which page is opened, the saved completion flag and that
 * the dialog does not come back. Native ad dialog tests check that the icon goes through the
 * interstitial, that empty assets are hidden, and that the ad is hidden without consent. Consent
 * information is reset after each test.
 */
package com.jalneto.modmelonskins

import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.cytanix.ModLambda
import app.ratedialog.NativeAdDialog
import app.ratedialog.RateUsDialog
import app.ui.binding.ActionPanelBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fresh shadow of the main looper on each read.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() = UserMessagingPlatform.getConsentInformation(context).reset()

    private fun mainScreen(consent: Boolean = false): MainActivity {
        if (consent) {
            // The consent form needs an activity, so a plain throwaway activity is built to host
            // it before the main screen starts.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            ) {}
            looper.idle()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the main screen's loads and posted work finish before the test uses it.
        looper.idle()
        return activity
    }

    private fun rateDialog(activity: MainActivity): RateUsDialog {
        activity.showRateUsDialog()
        // The cast throws if the last dialog shown was of another type.
        return ShadowDialog.getLatestDialog() as RateUsDialog
    }

    @Test
    fun rateOpensTheStoreSavesTheFlagAndIsNotShownAgain() {
        val activity = mainScreen()
        val dialog = rateDialog(activity)
        dialog.findViewById<View>(R.id.btn_rate).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The rate button opens the store's market URI built from this app's package name.
        assertEquals("market://details?id=${context.packageName}", opened.dataString)
        assertTrue(AppPrefs(context).isRateUsCompleted2.get())
        // Rating also saves the completion flag and closes the dialog.
        assertFalse(dialog.isShowing)

        activity.showRateUsDialog()
        // Once rated, a second call must not show a new dialog, so only the first one was ever
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStoreApp() {
        val activity = mainScreen()
        // With checkActivities on, starting an activity that nothing resolves throws
        // ActivityNotFoundException. The market URI then fails, and the https page is opened
        // instead.
        shadowOf(activity.application).checkActivities(true)
        val web = "https://play.google.com/store/apps/details?id=${context.packageName}"
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        // A browser that handles ACTION_VIEW for https makes the web fallback resolvable.
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        rateDialog(activity).findViewById<View>(R.id.btn_rate).performClick()
        assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(AppPrefs(context).isRateUsCompleted2.get())
    }

    @Test
    fun laterClosesWithoutSaving() {
        val activity = mainScreen()
        val dialog = rateDialog(activity)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(AppPrefs(context).isRateUsCompleted2.get())
        // Later leaves the flag false and starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    private fun openModAction(activity: MainActivity): ModLambda {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The category fragment on screen is the navigation host's primary fragment.
        val category = host.childFragmentManager.primaryNavigationFragment!!
        val mod = FullModModel(1, "Furniture Pack", "Chairs", listOf("gs://sample-bucket/images/mod1.png"), "gs://sample-bucket/mods/furniture_pack.melmod")
        // The 1 and the fixed mod are passed as given.
        return ModLambda(1, category, mod)
    }

    @Test
    fun nativeAdDialogIconGoesThroughTheInterstitial() {
        val activity = mainScreen(consent = true)
        val dialog = NativeAdDialog(activity, openModAction(activity))
        dialog.show()
        val ad = activity.interstitialAd
        assertNotNull(ad)
        // With consent the interstitial is loaded, so the close icon shows it first and the dialog
        // stays open.
        dialog.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(dialog.isShowing) // the interstitial shows first
        looper.idle()
        // After the looper runs plus 300 ms, the dialog is closed and the mod page is the current
        // destination.
        looper.idleFor(Duration.ofMillis(300))
        assertFalse(dialog.isShowing)
        assertEquals(R.id.nav_mod, activity.navController.value.currentDestination?.id)
    }

    @Test
    fun nativeAdDialogHidesEmptyAssets() {
        val activity = mainScreen(consent = true)
        activity.nativeAds.clear()
        // The only queued ad has an empty, null or 0.0 value for every asset but the headline.
        activity.nativeAds.add(object : NativeAd() {
            override fun getBody() = ""
            override fun getCallToAction(): String? = null
            override fun getIcon(): NativeAd.Image? = null
            override fun getPrice() = ""
            override fun getStore(): String? = null
            override fun getStarRating(): Double? = 0.0
            override fun getAdvertiser() = ""
        })
        val dialog = NativeAdDialog(activity, openModAction(activity))
        dialog.show()
        val ad = dialog.binding<ActionPanelBinding>().nativeAd
        assertEquals(View.VISIBLE, ad.adHeadline.visibility)
        for (view in listOf(ad.adBody, ad.adCallToAction, ad.adAppIcon, ad.adPrice, ad.adStore, ad.adStars, ad.adAdvertiser)) {
            // Each of those empty assets must be hidden with GONE, not left as an empty view.
            assertEquals(View.GONE, view.visibility)
        }
    }

    @Test
    fun nativeAdDialogHidesTheAdWhenAdsAreNotAllowed() {
        val activity = mainScreen(consent = false)
        val dialog = NativeAdDialog(activity, openModAction(activity))
        dialog.show()
        // Without consent the whole ad container is gone and the action button shows the install
        // text.
        assertEquals(View.GONE, dialog.binding<ActionPanelBinding>().nativeAdContainer.visibility)
        assertEquals(context.getString(R.string.btn_install), dialog.findViewById<TextView>(R.id.btn_action).text.toString())
    }
}
