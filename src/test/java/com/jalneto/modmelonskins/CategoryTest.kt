/*
 * Robolectric tests of the mods list, its ads, navigation to a mod page and row diffing.
 * startWithRows builds a MainActivity and polls until the adapter reaches an expected row count.
 * It then lays the list out tall enough for every row to have a view holder, which the tap tests
 * need. Tests that want native ads first give consent through giveConsent. Tests that need other
 * data write JSON documents to a temporary folder and point the stub.firestore.root property at
 * it, and the property and consent are reset after each test.
 */
package com.jalneto.modmelonskins

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cytanix.AdAdapter
import app.cytanix.ItemDiffCallback
import app.cytanix.ModPageAdapter
import app.ratedialog.NativeAdDialog
import app.ui.binding.ActionPanelBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.models.FullModModel
import com.jalneto.modmelonskins.ui.activities.MainActivity
import java.io.File
import java.nio.file.Files
import java.time.Duration
import models.ModPageTextModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Titles of the sample documents in the order the list must show them.
     */
    private val sampleNames = listOf("Furniture Pack", "Vehicles", "Weapons Set", "Animals")
    private lateinit var activity: MainActivity
    private val list get() = activity.findViewById<RecyclerView>(R.id.content)
    private val adapter get() = list.adapter as AdAdapter
    /**
     * The NavController of the host fragment, read again on every use so that it follows the
     * current activity.
     */
    private val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun resetConsent() = UserMessagingPlatform.getConsentInformation(ApplicationProvider.getApplicationContext()).reset()

    @After
    fun clear() {
        System.clearProperty("stub.firestore.root")
        resetConsent()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun giveConsent() {
        // The consent form is asked for with no activity, and idling lets its callback run before
        // the main screen starts.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(null) {}
        idle()
    }

    /** Starts the main screen (mods tab) and waits until the list holds [count] rows. */
    private fun startWithRows(count: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Rows come from background loading. The loop waits up to 300 rounds of idling plus a 10
        // ms sleep, about three seconds, and the assertEquals after it fails if the count was
        // never reached.
        for (i in 0 until 300) {
            idle()
            if (list.adapter?.itemCount == count) break
            Thread.sleep(10)
        }
        assertEquals(count, adapter.itemCount)
        // measure(0, 0) passes unspecified specs. A 1080 by 20000 layout is tall enough that every
        // row gets a view holder for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        idle()
    }

    /**
     * The list the adapter currently shows after diffing, with native ads mixed in among the mods.
     */
    private fun rows() = adapter.differ.currentList

    @Test
    fun modsTabListsEveryDocumentWithNativeAdsAtOneAndFive() {
        giveConsent()
        startWithRows(5)
        // With consent, four documents give five rows: mod, ad, mod, mod, mod. So the only ad
        // index is 1.
        assertEquals(sampleNames, rows().filterIsInstance<FullModModel>().map { it.title })
        assertEquals(listOf(1), rows().indices.filter { rows()[it] is NativeAd })
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The second child of a mod row must be the text view that holds its title.
        assertEquals("Furniture Pack", ((firstRow as ViewGroup).getChildAt(1) as TextView).text.toString())

        // A fifth document makes the list long enough for the second ad at index 5.
        val root = Files.createTempDirectory("store").toFile()
        File("stubs/data/firestore/melon_mods").copyRecursively(File(root, "melon_mods"))
        // Copying 01.json to 05.json adds a fifth document. Seven rows then follow: mod, ad, mod,
        // mod, mod, ad, mod, which puts ads at 1 and 5.
        File("stubs/data/firestore/melon_mods/01.json").copyTo(File(root, "melon_mods/05.json"))
        System.setProperty("stub.firestore.root", root.path)
        // startWithRows builds a new activity, so the second list loads from the folder just set.
        startWithRows(7)
        assertEquals(listOf(1, 5), rows().indices.filter { rows()[it] is NativeAd })
        root.deleteRecursively()
    }

    @Test
    fun failingStoreShowsEmptyListAndLogs() {
        val root = Files.createTempDirectory("store").toFile()
        File(root, "melon_mods").mkdirs()
        // Invalid JSON makes loading this document fail.
        File(root, "melon_mods/bad.json").writeText("{ not json")
        System.setProperty("stub.firestore.root", root.path)
        // Zero rows may already be reached on the first poll, before loading has failed.
        startWithRows(0)
        // These extra rounds give the failed load time to reach the log.
        repeat(10) { Thread.sleep(10); idle() }
        assertEquals(0, adapter.itemCount)
        // The MyApp log must name the file that failed.
        assertTrue(ShadowLog.getLogsForTag("MyApp").any { it.msg.contains("bad.json") })
        root.deleteRecursively()
    }

    @Test
    fun tapWithoutAdOpensModPage300msLater() {
        // No consent is given, so there are no ads and the four documents give four rows.
        startWithRows(4)
        val vehicles = rows()[1]
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Right after the tap the list is still showing.
        assertEquals(R.id.nav_category_mods, navController.currentDestination?.id)
        // Navigation happens only after 300 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(R.id.nav_mod, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("Vehicles", args.getString("title"))
        // The mod page gets the tapped row's title and the same model, equal by value after
        // passing through the arguments bundle.
        assertEquals(vehicles, args.getSerializable("model"))
        assertEquals("Vehicles", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun tapWithAdShowsNativeAdDialogWhoseInstallOpensModPage() {
        giveConsent()
        startWithRows(5)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // With consent, a tap opens the native ad dialog and does not navigate; the latest dialog
        // must be a NativeAdDialog.
        val dialog = ShadowDialog.getLatestDialog() as NativeAdDialog
        assertTrue(dialog.isShowing)
        assertEquals(R.id.nav_category_mods, navController.currentDestination?.id)
        val ad = dialog.binding<ActionPanelBinding>().nativeAd
        assertEquals(View.VISIBLE, dialog.binding<ActionPanelBinding>().nativeAdContainer.visibility)
        assertEquals("Ad", ad.adHeadline.text.toString())
        assertEquals("A sample ad.", ad.adBody.text.toString())
        assertEquals("Install", ad.adCallToAction.text.toString())
        assertNotNull(ad.adAppIcon.drawable)
        assertEquals("Free", ad.adPrice.text.toString())
        assertEquals("Google Play", ad.adStore.text.toString())
        // The ad view must show each asset of a default NativeAd, down to its star rating.
        assertEquals(4.5f, ad.adStars.rating)
        assertEquals("Sample advertiser", ad.adAdvertiser.text.toString())
        dialog.findViewById<View>(R.id.btn_action).performClick()
        // Pressing the action button closes the dialog and, within 310 ms of looper time, opens
        // the page of the tapped mod.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310))
        assertFalse(dialog.isShowing)
        assertEquals(R.id.nav_mod, navController.currentDestination?.id)
        assertEquals("Furniture Pack", navController.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun modWithoutImagesListsAndOpensItsPagesWithTextFirst() {
        val root = Files.createTempDirectory("store").toFile()
        File(root, "melon_mods").mkdirs()
        // A document with no images field.
        File(root, "melon_mods/01.json").writeText(
            """{"name": "Plain", "descrip": "No pictures.", "file": "gs://sample-bucket/mods/furniture_pack.melmod"}""")
        System.setProperty("stub.firestore.root", root.path)
        giveConsent()
        startWithRows(1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as NativeAdDialog).findViewById<View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310))
        val page = activity.findViewById<RecyclerView>(R.id.content)
        // The mod page list fills in the background, so it is polled the same way as
        // startWithRows.
        for (i in 0 until 300) { idle(); if (page.adapter?.itemCount == 3) break; Thread.sleep(10) }
        val items = (page.adapter as ModPageAdapter).differ.currentList
        val res = activity.resources
        // The page lists the title, with the title font size and true, then the description, with
        // the text size and false, then a native ad.
        assertEquals(ModPageTextModel("Plain", res.getDimensionPixelOffset(R.dimen.mod_title_font_size), true), items[0])
        assertEquals(ModPageTextModel("No pictures.", res.getDimensionPixelOffset(R.dimen.mod_text_font_size), false), items[1])
        assertTrue(items[2] is NativeAd)
        activity.findViewById<View>(R.id.btn_next_page).performClick()
        // The next-page button leads to the download destination within 100 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.nav_download, navController.currentDestination?.id)
        root.deleteRecursively()
    }

    @Test
    fun diffingMatchesModsByFirstImageAndContentsByIndex() {
        // The 0 is passed as given.
        val diff = ItemDiffCallback(0)
        val mod = FullModModel(0, "A", "a", listOf("gs://b/1.png"), "f")
        // The same first image means the same item even when the titles differ.
        assertTrue(diff.areItemsTheSame(mod, mod.copy(title = "B")))
        assertFalse(diff.areItemsTheSame(mod, mod.copy(images = listOf("gs://b/2.png"))))
        assertTrue(diff.areContentsTheSame(mod, mod.copy(title = "B")))
        // A different index makes the contents different.
        assertFalse(diff.areContentsTheSame(mod, mod.copy(index = 1)))
        // A mod and a native ad are never the same item.
        assertFalse(diff.areItemsTheSame(mod, NativeAd()))
    }
}
