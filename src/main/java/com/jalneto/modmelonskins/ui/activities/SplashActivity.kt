/*
 * Decides where the app goes after launch and gathers ad consent on the way. On creation it
 * injects its fields, opens a billing connection and, on a first launch, goes to StartActivity and
 * stops. Otherwise it requests consent info, shows the consent form if required, and then
 * initializes ads or goes to MainActivity. Two atomic flags let ad setup and navigation each start
 * at most once. Both the consent callbacks and the direct canRequestAds check can reach
 * initializeAds.
 */
package com.jalneto.modmelonskins.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import ads.ActivityInjector
import ads.AdInitListener
import androidx.lifecycle.MutableLiveData
import app.ui.base.ViewBindingActivity
import analytics.events.BillingManager
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.jalneto.modmelonskins.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySplashScreenBinding
import app.consent.ConsentManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import listeners.BillingConnectionListener
import prefs.AppPrefs
import com.jalneto.modmelonskins.MyApp

@AndroidEntryPoint
class SplashActivity : ViewBindingActivity<ActivitySplashScreenBinding>() {
    @Inject
    lateinit var billingClientWrapper: BillingManager

    @Inject
    lateinit var appPreferences: AppPrefs

    private lateinit var googleMobileAdsConsentManager: ConsentManager
    /**
     * Claimed by the first initializeAds call; every later call returns at once.
     */
    private val adsInitRequested = AtomicBoolean(false)
    /**
     * Shared by the first-launch branch and navigateToMain, so only one of them starts an activity
     * and finishes this one.
     */
    val navigationStarted = AtomicBoolean(false)
    var launchFlag = 0
    private val billingConnectionState = MutableLiveData<Boolean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_splash_screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-limits flag lets the splash layout draw under the system bars; it is set before
        // any content is attached.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        (generatedComponent() as ActivityInjector).injectSplashActivity(this)
        // Members are injected on the line above, before super.onCreate, so billingClientWrapper
        // and appPreferences are ready for the code below.
        super.onCreate(savedInstanceState)
        // The billing connection starts on every launch, including the first-launch path that
        // returns below.
        billingClientWrapper.billingClient.startConnection(
            BillingConnectionListener(billingClientWrapper, billingConnectionState, false)
        )
        // On a first launch consent and ads are skipped entirely; the method returns whether or
        // not the flag let StartActivity start.
        if (appPreferences.isFirstLaunch.value) {
            if (navigationStarted.getAndSet(true).not()) {
                startActivity(Intent(this, StartActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already at the
                    // top of the task instead of stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
                finish()
            }
            return
        }
        googleMobileAdsConsentManager = MyApp.getInstance().getConsentManager()
        // Shared by the form result and the request failure
        val consentGatheringComplete = { _: FormError? ->
            initializeAds()
        }
        // Debug settings force EEA geography for the listed hashed device, so that device goes
        // through the consent flow as if it were in that region.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("D1C6BC424F3BC9A5B682C7B87B6237E4")
            .build()
        val consentRequestParameters = ConsentRequestParameters.Builder()
            .setAdMobAppId(getString(R.string.pub_key))
            .setConsentDebugSettings(debugSettings)
            .build()
        // On success the form loads and shows only if consent is required; form dismissal, a form
        // error and a request error all end in initializeAds.
        googleMobileAdsConsentManager.consentInformation.requestConsentInfoUpdate(
            this,
            consentRequestParameters,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    consentGatheringComplete(formError)
                }
            },
            { requestConsentError ->
                consentGatheringComplete(requestConsentError)
            }
        )

        // When consent from an earlier session already allows ads, setup starts without waiting
        // for the update, and the flag in initializeAds turns the later callback into a no-op.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            initializeAds()
        }
    }

    private fun initializeAds() {
        if (adsInitRequested.getAndSet(true)) {
            return
        }
        // Consent is checked again because the form may have been declined; without permission the
        // app goes straight to MainActivity.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            MobileAds.initialize(this) {
                AdInitListener(this).onInitializationComplete(it)
            }
        } else {
            navigateToMain()
        }
    }

    fun navigateToMain() {
        // getAndSet checks and claims in one atomic step, so two callbacks cannot both start
        // MainActivity.
        if (navigationStarted.getAndSet(true)) {
            return
        }
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        finish()
    }
}
