/*
 * Robolectric tests of when ads may run and of what happens around them. They check that consent
 * and premium status decide canShowAds, that a pending action queued behind the main interstitial
 * runs exactly once whether the ad loads or fails, and that the app's uncaught-exception handler
 * logs before it passes the error on. Before each test the consent information is reset and the
 * ConsentManager singleton is dropped. After each test both system properties are cleared so that
 * one test's setting cannot reach the next.
 */
package com.jalneto.modmelonskins

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentManager
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.activities.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsConsentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun resetConsent() {
        UserMessagingPlatform.getConsentInformation(context).reset()
        // Dropping the cached ConsentManager keeps an earlier launch's instance out of the next
        // one. consentAndPremiumDecideCanShowAds calls this method halfway through for the same
        // reason.
        ConsentManager.instance = null
    }

    @After
    fun clearSettings() {
        System.clearProperty("stub.consent.given")
        System.clearProperty("stub.ads.fail")
    }

    /** A returning launch as the app runs it (consent form, splash); returns the main screen's intent. */
    private fun launchToMain(): Intent {
        // commit writes at once rather than later, so the flag is already false when the splash
        // reads it and this launch counts as a returning one.
        context.getSharedPreferences("app_data", 0).edit().putBoolean("is_first_launch", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock ten seconds ahead, so the splash's posted and delayed work
        // has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // This is null if the splash started no activity.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun consentAndPremiumDecideCanShowAds() {
        System.setProperty("stub.consent.given", "false")
        launchToMain()
        val app = MyApp.getInstance()
        // With the consent property set to "false", ads must be off.
        assertFalse(app.canShowAds())

        // The second launch has consent information reset and the property removed, so it must
        // turn ads on.
        resetConsent()
        System.clearProperty("stub.consent.given")
        launchToMain()
        assertTrue(app.canShowAds())
        // Turning premium on for the same app instance, with no relaunch, must flip canShowAds
        // back to false.
        app.appPreferences.isPremiumActive.set(true)
        assertFalse(app.canShowAds())
    }

    @Test
    fun mainInterstitialLoadFailureStillRunsPendingActionOnce() {
        System.setProperty("stub.ads.fail", "true")
        val main = Robolectric.buildActivity(MainActivity::class.java, launchToMain()).setup().get()
        var runs = 0
        main.showInterstitialThen { runs++ } // asked while the main interstitial is still loading
        // Idling lets the failed load be delivered. The queued action must then have run once and
        // no ad may be kept.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
        assertNull(main.interstitialAd)
    }

    @Test
    fun dismissedMainInterstitialRunsActionOnceThenAsksNotificationPermission() {
        val main = Robolectric.buildActivity(MainActivity::class.java, launchToMain()).setup().get()
        // With consent left at its reset default and no failure property, idling lets the main
        // interstitial load.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(main.interstitialAd)
        System.setProperty("stub.ads.fail", "true") // the reload after dismissal gets no fill
        var runs = 0
        main.showInterstitialThen { runs++ }
        // Showing the ad defers the action: nothing has run and no permission has been asked for
        // until the looper runs.
        assertEquals(0, runs)
        assertNull(shadowOf(main).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the action has run once and only then is POST_NOTIFICATIONS requested.
        assertEquals(1, runs)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission?.requestedPermissions)
    }

    @Test
    fun uncaughtExceptionIsLoggedThenPassedToPreviousHandler() {
        // The current default handler is saved and restored in finally, so the recording handler
        // cannot outlive this test.
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        val seen = ArrayList<Throwable>()
        try {
            // Installed by MyApp.onCreate over whatever handler was there before.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> seen.add(e) }
            // Running onCreate again installs the app's handler on top of the recording one, which
            // becomes the handler it passes errors to.
            MyApp.getInstance().onCreate()
            ShadowLog.clear()
            val boom = IllegalStateException("boom")
            // join waits for the thread to die, so both handlers have finished before the checks
            // run.
            Thread { throw boom }.apply { start(); join() }
            assertTrue(ShadowLog.getLogsForTag("MyApp").any { it.msg.contains("IllegalStateException: boom") })
            // The previous handler must get the very same exception exactly once.
            assertEquals(1, seen.size)
            assertSame(boom, seen[0])
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(installed)
        }
    }
}
