/*
 * Robolectric tests of the paywall and of BillingManager, run against the BillingClient in the
 * test classpath. That client posts every answer on the main looper, so each open and each click
 * is followed by idle() before anything is checked. Two JVM-wide settings steer it:
 * BillingClient.purchaseAnswer picks the outcome of a purchase flow, and the billing.catalog
 * property names the product file. tearDown resets both so that one test's choice does not reach
 * the next.
 */
package com.jalneto.modmelonskins

import analytics.events.BillingManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.jalneto.modmelonskins.ui.activities.PaywallActivity
import java.io.File
import listeners.BillingConnectionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() {
        BillingClient.purchaseAnswer = null
        System.clearProperty("billing.catalog")
    }

    private fun openPaywall(): PaywallActivity {
        val activity = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        looper.idle()
        return activity
    }

    private fun click(activity: PaywallActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        looper.idle()
    }

    @Test
    fun paywallShowsPriceSubscribesAndOpensLinks() {
        val activity = openPaywall()
        // $1.99 is expected from the default catalog, formatted through the template_price string.
        assertEquals(context.getString(R.string.template_price, "$1.99"), activity.binding.priceView.text.toString())

        click(activity, R.id.btn_buy)
        // The client records the parameters of each flow it launches, so reading them shows which
        // product and offer the buy button chose.
        val client = activity.paywallViewModel.value.billingClientWrapper.billingClient
        val offer = client.lastBillingFlowParams.productDetailsParamsList.single()
        assertEquals("melonpgvik_subscription", offer.productDetails.productId)
        assertEquals("stand-in-offer-token-weekly-trial", offer.offerToken)
        // With no purchaseAnswer set, the flow ends as cancelled by the user, so premium stays
        // off.
        assertFalse(AppPrefs(context).isPremiumActive.get())

        click(activity, R.id.btn_privacy_policy)
        var opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app-site.example/privacy", opened.dataString)
        click(activity, R.id.btn_terms_of_use)
        opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app-site.example/terms", opened.dataString)

        click(activity, R.id.btn_close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun acknowledgedPurchaseMakesTheAppPremium() {
        val paywall = openPaywall()
        var heard: Boolean? = null
        // Records what the prefs report to firstLaunchListener; null means the listener was never
        // called.
        paywall.paywallViewModel.value.billingClientWrapper.prefs.firstLaunchListener = { heard = it }

        // A pending purchase changes nothing.
        BillingClient.purchaseAnswer = Purchase.PurchaseState.PENDING
        click(paywall, R.id.btn_buy)
        assertNull(heard)
        assertFalse(AppPrefs(context).isPremiumActive.get())

        // A purchased answer is expected to reach the listener with true and to turn premium on.
        BillingClient.purchaseAnswer = Purchase.PurchaseState.PURCHASED
        click(paywall, R.id.btn_buy)
        assertEquals(true, heard)
        assertTrue(AppPrefs(context).isPremiumActive.get())
    }

    @Test
    fun failedProductQueryLeavesThePlaceholderPrice() {
        // The client is expected to fail to read this catalog path. It then answers ERROR with an
        // empty list, so the price keeps its placeholder.
        System.setProperty("billing.catalog", "stubs/data/billing/missing.json")
        val activity = openPaywall()
        assertEquals(context.getString(R.string.template_price, "---"), activity.binding.priceView.text.toString())
    }

    @Test
    fun offersAreSortedByPriceOfTheirDearestPhase() {
        val catalog = File.createTempFile("catalog", ".json")
        // The offers are listed yearly, weekly, monthly. Weekly has phases of 990000 and 0 micros,
        // so its dearest phase is 990000. That is below monthly's 4990000 and yearly's 9990000, so
        // weekly sorts first and shows $0.99, not Free.
        catalog.writeText(
            """[{"productId":"melonpgvik_subscription","type":"subs","subscriptionOfferDetails":[
              {"offerIdToken":"yearly","pricingPhases":[{"formattedPrice":"$9.99","priceAmountMicros":9990000}]},
              {"offerIdToken":"weekly","pricingPhases":[{"formattedPrice":"$0.99","priceAmountMicros":990000},
                                                        {"formattedPrice":"Free","priceAmountMicros":0}]},
              {"offerIdToken":"monthly","pricingPhases":[{"formattedPrice":"$4.99","priceAmountMicros":4990000}]}]}]"""
        )
        System.setProperty("billing.catalog", catalog.path)
        // BillingManager is built without the paywall. Idling after startConnection lets the
        // connection finish, and the test expects the product query to run once the client is
        // connected.
        val billing = BillingManager(context, AppPrefs(context))
        billing.billingClient.startConnection(BillingConnectionListener(billing, MutableLiveData(false), false))
        looper.idle()
        val offers = billing.productDetailsFlow.value
        assertEquals(listOf("weekly", "monthly", "yearly"), offers.map { it.offerToken })
        assertEquals(listOf("$0.99", "$4.99", "$9.99"), offers.map { it.price })
        catalog.delete()
    }
}
