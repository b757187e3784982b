/*
 * Robolectric tests of MainActivity's shell: the toolbar, the three bottom tabs and their pages,
 * the mod page's changes to both bars, the paywall button and the info page's privacy link. The
 * activity is built lazily on first use, and the main looper is idled so that fragment and
 * navigation work settles before any check. navHost, bottomBar and toolbar are getters that look
 * their views up on every use, so they always reflect the current screen. Each navigation step,
 * whether a tab click or a direct navigate call, is followed by idle() before its result is read.
 */
package com.jalneto.modmelonskins

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.activities.PaywallActivity
import com.jalneto.modmelonskins.ui.pages.CategoryFragment
import com.jalneto.modmelonskins.ui.pages.InfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Kept so that a test can later drive the same activity's lifecycle, as the paywall test does
     * with pause and resume.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity: MainActivity by lazy { controller.setup().get().also { idle() } }
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val bottomBar get() = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
    private val toolbar get() = activity.findViewById<MaterialToolbar>(R.id.toolbar)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tab(id: Int) {
        bottomBar.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun toolbarAndThreeTabsEachShowTheirPage() {
        assertTrue(toolbar.isShown)
        assertEquals("Mods", toolbar.title)
        val menu = bottomBar.menu
        assertEquals(listOf(R.id.nav_category_skins, R.id.nav_category_mods, R.id.nav_info),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        // Both category tabs use CategoryFragment, so only the destination id tells them apart.
        // The order skins, info, mods makes every click change the page.
        for ((id, page) in listOf(R.id.nav_category_skins to CategoryFragment::class.java,
            R.id.nav_info to InfoFragment::class.java, R.id.nav_category_mods to CategoryFragment::class.java)) {
            tab(id)
            assertEquals(id, navHost.navController.currentDestination?.id)
            assertEquals(page, navHost.childFragmentManager.primaryNavigationFragment?.javaClass)
        }
    }

    @Test
    fun modPageHidesBottomBarCentresTitleAndBackReturnsToList() {
        val model = FullModModel(0, "Vehicles", "Cars.", listOf("gs://sample-bucket/images/mod2.png"), "gs://sample-bucket/mods/vehicles.melmod")
        // Goes straight to the mod destination with the title and model arguments, instead of
        // through a list click.
        navHost.navController.navigate(R.id.nav_mod, bundleOf("title" to "Vehicles", "model" to model))
        idle()
        assertEquals(View.GONE, bottomBar.visibility)
        assertTrue(toolbar.isTitleCentered)
        assertEquals("Vehicles", toolbar.title)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // No tab was clicked, so back lands on the mods tab that the activity opened on.
        assertEquals(R.id.nav_category_mods, navHost.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertFalse(toolbar.isTitleCentered)
    }

    @Test
    fun paywallButtonOpensPaywallAndHidesOncePremium() {
        val button = activity.findViewById<View>(R.id.btn_paywall)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.appPreferences.isPremiumActive.set(true)
        // The premium flag is only expected to take effect on resume, so the activity is paused
        // and resumed after the flag is set.
        controller.pause().resume()
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun infoButtonOpensPolicyAndWithoutBrowserOnlyLogs() {
        tab(R.id.nav_info)
        val button = activity.findViewById<View>(R.id.privacy_policy_button)
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app-policy.example/privacy", intent.dataString)

        // No app can open the link: the click is logged instead of crashing.
        shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).checkActivities(true)
        button.performClick()
        // The failed second click is expected to leave a log entry under the tag MyApp that names
        // the exception.
        assertTrue(ShadowLog.getLogsForTag("MyApp").any { it.msg.contains("ActivityNotFoundException") })
    }
}
