/*
 * Robolectric tests of the mod page, reached through MainActivity's navigation. Before each test,
 * consent is reset and gathered and only then is MainActivity built; consent is reset again
 * afterwards. openMod navigates to the page, waits until its list holds the five expected items
 * and lays the list out so that its rows are bound. The tests check those items and the title
 * row's style, the next button's move to the download page, the arrow hint that shows only on the
 * first opening, and the failure when the model argument is missing.
 */
package com.jalneto.modmelonskins

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cytanix.ModPageAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel
import models.ModPageImageModel
import models.ModPageTextModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModPageTest {
    /**
     * Two images give the page five items: the first image, the title, the description, the ad and
     * then the second image.
     */
    private val mod = FullModModel(0, "Furniture Pack", "Chairs, tables and lamps.",
        listOf("gs://sample-bucket/images/mod1.png", "gs://sample-bucket/images/mod1b.png"),
        "gs://sample-bucket/mods/furniture_pack.melmod")
    private lateinit var activity: MainActivity
    private val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun giveConsent() {
        UserMessagingPlatform.getConsentInformation(ApplicationProvider.getApplicationContext()).reset()
        // Runs the consent flow without an activity, and idles so that its callback completes
        // before MainActivity is built.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(null) {}
        idle()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun resetConsent() = UserMessagingPlatform.getConsentInformation(ApplicationProvider.getApplicationContext()).reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openMod(): RecyclerView {
        navController.navigate(R.id.nav_mod, bundleOf("title" to mod.title, "model" to mod))
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.content)
        // Polls up to 300 times with a 10 ms sleep between rounds, about 3 s at most. The sleep
        // lets work on other threads progress, and idle() runs whatever they post. If five items
        // never arrive, the loop simply ends and the later assertions fail.
        for (i in 0 until 300) {
            idle()
            if (list.adapter?.itemCount == 5) break
            Thread.sleep(10)
        }
        // Robolectric gives the list no real size. Measuring it and laying it out at 1080 by 20000
        // px binds every row, so findViewHolderForAdapterPosition(1) finds the title row.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        idle()
        return list
    }

    @Test
    fun modPageShowsItemsInOrderAndNextOpensDownload() {
        val list = openMod()
        val items = (list.adapter as ModPageAdapter).differ.currentList
        val res = activity.resources
        assertEquals(ModPageImageModel(mod.images!![0]), items[0])
        // The title and description models differ only in their text, their size dimension and the
        // bold flag.
        assertEquals(ModPageTextModel(mod.title, res.getDimensionPixelOffset(R.dimen.mod_title_font_size), true), items[1])
        assertEquals(ModPageTextModel(mod.description, res.getDimensionPixelOffset(R.dimen.mod_text_font_size), false), items[2])
        assertTrue(items[3] is NativeAd)
        assertEquals(ModPageImageModel(mod.images!![1]), items[4])
        val title = (list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as TextView
        assertEquals(mod.title, title.text.toString())
        assertEquals(Typeface.BOLD, title.typeface.style)
        // textSize is in pixels, so it is compared, as a float, with the dimension's pixel offset.
        assertEquals(res.getDimensionPixelOffset(R.dimen.mod_title_font_size).toFloat(), title.textSize)

        activity.findViewById<View>(R.id.btn_next_page).performClick()
        idle()
        assertEquals(R.id.nav_download, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals(mod.title, args.getString("title"))
        assertEquals(mod, args.getSerializable("model"))
    }

    @Test
    fun arrowHintAnimatesOnlyTheFirstTime() {
        openMod()
        val arrow = activity.findViewById<View>(R.id.arrow)
        assertEquals(View.VISIBLE, arrow.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        // Goes back to the list and opens the page again in the same activity. The hint is
        // expected to be hidden the second time.
        idle()
        openMod()
        val again = activity.findViewById<View>(R.id.arrow)
        assertEquals(View.GONE, again.visibility)
    }

    @Test
    fun openingWithoutModelFails() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // Builds the view model directly from a handle that has a title but no model, without
            // going through navigation.
            ModViewModel(activity, SavedStateHandle(mapOf("title" to mod.title)))
        }
        assertEquals("Required argument \"model\" is missing and does not have an android:defaultValue", error.message)
    }
}
