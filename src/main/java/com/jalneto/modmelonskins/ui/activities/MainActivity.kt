/*
 * Hosts the bottom-navigation pages under a toolbar and runs the screen's ads. onCreate injects
 * fields before the base onCreate, then wires the toolbar, bottom bar, destination listener,
 * paywall button, back handling and first-launch listener. When ads are allowed, it loads one
 * interstitial and asks for three native ads. showInterstitialThen parks an action in
 * pendingAction while the interstitial shows, and nextNativeAd cycles through the loaded native
 * ads. onResume hands the premium flag to the same callback kind that serves as the first-launch
 * listener.
 */
package com.jalneto.modmelonskins.ui.activities

import ads.ActivityEntryPoint
import ads.DestinationIdsProvider
import ads.MainActivityProvider
import ads.MainUiCallback
import ads.NativeAdListener
import ads.NavDestinationListener
import ads.adRequestFactory
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ratedialog.RateUsDialog
import app.ui.base.ClickHandler
import app.ui.base.ViewBindingActivity
import app.ui.binding.MainNavigationBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.jalneto.modmelonskins.MyApp
import com.jalneto.modmelonskins.R
import javax.inject.Inject
import prefs.AppPrefs

/** Main screen: toolbar, bottom navigation over the pages, interstitial and native ads. */
class MainActivity : ViewBindingActivity<MainNavigationBinding>() {
    @Inject
    lateinit var appPreferences: AppPrefs

    val adConfig = lazy(DestinationIdsProvider.TOP_LEVEL_IDS_PROVIDER)
    /**
     * This is resolved once, on first read, and the same controller is then shared by the toolbar,
     * the bottom bar and the destination listener in onCreate.
     */
    val navController = lazy { MainActivityProvider(this, 3).invoke() as NavController }
    val adRequest = lazy(adRequestFactory)
    val interstitialLoadCallback = lazy(MainActivityProvider(this, 1))
    val consentCallback = lazy(MainActivityProvider(this, 2))
    /**
     * While this is null, showInterstitialThen treats it as no ad and runs the action at once.
     */
    var interstitialAd: InterstitialAd? = null
    // The same ad, under the name the load callback uses
    var INC_HEADER_AD by this::interstitialAd
    /**
     * showInterstitialThen stores a wrapper here that clears this field before running the action,
     * so the action runs at most once through it.
     */
    var pendingAction: (() -> Any?)? = null
    var adShown = false
    val shouldShowAds = MutableLiveData<Boolean>()
    val nativeAds = ArrayList<NativeAd>()
    /**
     * This only grows; nextNativeAd takes it modulo the list size. With 3 ads, the values 0, 1, 2,
     * 3, 4 pick ads 0, 1, 2, 0, 1.
     */
    var nextNativeAdIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_main_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityEntryPoint).injectMainActivity(this)
        // Fields are injected just above, before this call, so appPreferences is set before any
        // later step reads it.
        super.onCreate(savedInstanceState)
        // The AppBarConfiguration comes from provider kind 0 and decides which destinations count
        // as top level for the toolbar's up button.
        binding.toolbar.setupWithNavController(navController.value, MainActivityProvider(this, 0).invoke() as AppBarConfiguration)
        binding.bottomNavigation.setupWithNavController(navController.value)
        navController.value.addOnDestinationChangedListener(NavDestinationListener(this))
        binding.btnPaywall.setOnClickListener(ClickHandler(this, 1))
        // This enabled callback takes every back press, so MainUiCallback kind 1 runs instead of
        // the default finish.
        onBackPressedDispatcher.addCallback(this) { MainUiCallback(this@MainActivity, 1).invoke(null) }
        appPreferences.firstLaunchListener = MainUiCallback(this, 0)
        // Without this check passing, interstitialAd stays null and nativeAds stays empty. Actions
        // then run at once, and canShowNativeAd returns false.
        if (MyApp.getInstance().canShowAds()) {
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest.value as AdRequest, interstitialLoadCallback.value as ads.InterstitialLoadCallback)
            // This asks for three native ads. Each one that arrives is appended to nativeAds and
            // sets shouldShowAds to true.
            AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000003")
                .forNativeAd { ad ->
                    nativeAds.add(ad)
                    shouldShowAds.value = true
                }
                .withAdListener(NativeAdListener())
                .build()
                .loadAds(adRequest.value as AdRequest, 3)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the premium flag is checked again each time the screen
        // returns.
        MainUiCallback(this, 0).invoke(appPreferences.isPremiumActive.get())
    }

    fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // This forwards to a new NavDestinationListener, the same kind registered on the
        // controller in onCreate.
        NavDestinationListener(this).onDestinationChanged(controller, destination, arguments)
    }

    /** Shows the main interstitial when one is loaded and ads are allowed, then runs the action. */
    fun showInterstitialThen(action: () -> Any?) {
        val ad = interstitialAd
        // Both a loaded ad and current permission to show ads are needed; otherwise the action
        // runs right here, with no ad.
        if (ad != null && MyApp.getInstance().canShowAds()) {
            // Kept until the ad closes; it clears itself so a failed reload cannot run it again.
            pendingAction = { pendingAction = null; action() }
            ad.show(this)
        } else {
            action()
        }
    }

    /**
     * Check this before calling nextNativeAd: with an empty list, its modulo by zero throws.
     */
    fun canShowNativeAd(): Boolean = MyApp.getInstance().canShowAds() && nativeAds.isNotEmpty()

    /** Hands out the loaded native ads in turn. */
    fun nextNativeAd(): NativeAd = nativeAds[nextNativeAdIndex++ % nativeAds.size]

    /** Opens the rate-us dialog until the user has rated the app. */
    fun showRateUsDialog() {
        // Once isRateUsCompleted2 holds true, this method never opens the dialog again.
        if (!appPreferences.isRateUsCompleted2.get()) {
            RateUsDialog(this, MainActivityProvider(this, 4)).show()
        }
    }
}
