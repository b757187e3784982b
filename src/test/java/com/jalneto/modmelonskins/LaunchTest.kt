/*
 * Robolectric tests of the launch path: a first launch is expected to lead from the splash to
 * StartActivity, and a returning user (is_first_launch stored as false in app_data) to
 * MainActivity after consent and the splash ad. Each test builds activities with Robolectric, runs
 * the main looper and then reads the next started intent from the activity's shadow. idle() runs
 * only work that is already posted, while idleFor also moves the clock past delayed work. Consent
 * and the ConsentManager instance are reset before every test and stub.consent.given is cleared
 * after it, because both would otherwise carry over to the next test.
 */
package com.jalneto.modmelonskins

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.activities.SplashActivity
import com.jalneto.modmelonskins.ui.activities.StartActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use asks UserMessagingPlatform for the consent information instead of
     * keeping one from construction.
     */
    private val consent get() = UserMessagingPlatform.getConsentInformation(context)

    @Before
    fun resetConsent() {
        consent.reset()
        // Clearing the static instance makes the next splash start from a fresh ConsentManager
        // rather than one left by an earlier test.
        ConsentManager.instance = null
    }

    @After
    fun clearSettings() {
        // System properties live for the whole JVM, so without this the refusal set by one test
        // would reach the tests run after it.
        System.clearProperty("stub.consent.given")
    }

    /**
     * Marks the user as having launched before. commit() writes synchronously, so the flag is
     * stored before the splash is built and reads it.
     */
    private fun returningUser() =
        context.getSharedPreferences("app_data", 0).edit().putBoolean("is_first_launch", false).commit()

    @Test
    fun firstLaunchOpensStartScreenContinueOpensMainAndNextLaunchSkipsIt() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Only posted work runs and the clock stays put, so the start screen is expected to be
        // chosen without any delay.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component?.className)

        val start = Robolectric.buildActivity(StartActivity::class.java, next).setup().get()
        start.findViewById<View>(R.id.btn_action).performClick()
        // The default of true makes a missing key fail here, so only the false written by the
        // Continue click passes.
        assertFalse(context.getSharedPreferences("app_data", 0).getBoolean("is_first_launch", true))
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertTrue(start.isFinishing)

        // A second launch skips the start screen.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The returning path waits on delayed work, so the clock is moved ten seconds for that
        // work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun storeControlOpensStorePage() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.appCompatTextView).performClick()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Expects the Play Store details page for this app's own package, so the id follows
        // whatever the package name is.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName), intent.data)
    }

    @Test
    fun returningLaunchAsksConsentShowsSplashAdThenOpensMainOnce() {
        returningUser()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Consent gathered, ads initialised and the splash interstitial loaded; the splash still waits.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.consentStatus)
        assertTrue(MyApp.getInstance().adFlag)
        // With only posted work run, consent and ads are in place but the splash has not moved on
        // yet.
        assertNull(shadowOf(splash).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(MyApp.getInstance().interstitialAd) // shown and used
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // nextStartedActivity removes the intent it returns, so this second null read proves that
        // MainActivity was started only once.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningLaunchWithConsentRefusedOpensMainWithoutAds() {
        // Set before the splash is built, so the refusal holds from the first consent request.
        System.setProperty("stub.consent.given", "false")
        returningUser()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(MyApp.getInstance().adFlag) // no interstitial was ever loaded: ads never initialised
    }
}
