/*
 * Android application class that builds a lazily created dependency component, keeps app-wide ad
 * and consent state, and exposes itself through a static instance. onCreate first loads
 * preferences from the component, then initializes Firebase, adds a debug logging tree and
 * replaces the default crash handler. It sets instance last, so getInstance throws until onCreate
 * has run.
 */
package com.jalneto.modmelonskins

import android.app.Activity
import android.app.Application
import callbacks.ZeroArgFunction
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import componentmanager.LazyComponent
import components.ComponentSource
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.consent.ConsentManager
import app.ads.AppComponent
import core.AppValueInitializer
import app.ads.CrashReportingHandler
import core.DefaultValueInitializer
import logging.DebugTree
import logging.LogHolder
import logging.Tree
import prefs.AppPrefs

class MyApp : Application(), ComponentSource {
    /**
     * Set only by initPreferences, so reading it earlier, for example through canShowAds, throws.
     */
    lateinit var appPreferences: AppPrefs
    /**
     * Overwritten on each showInterstitialAd call, and run right away when no ad is shown.
     */
    var pendingAction: ZeroArgFunction? = null
    var interstitialAd: InterstitialAd? = null
    @get:JvmName("adFlag")
    var adFlag = false
    val componentLazy = LazyComponent { AppComponent(ApplicationContextModule(this)) }
    var initialized = false
    val lazyFirst = lazy(DefaultValueInitializer.INSTANCE)
    val lazySecond = lazy(AppValueInitializer(this, 1))
    val lazyThird = lazy(AppValueInitializer(this, 0))

    // The lazies under the names the ad loaders use
    val adRequest get() = lazyFirst
    val interstitialLoadCallback get() = lazyThird

    fun getAdFlag() = adFlag

    fun initPreferences() {
        // The initialized flag skips the component lookup on repeat calls, but super.onCreate
        // still runs on every call.
        if (!this.initialized) {
            this.initialized = true
            this.appPreferences =
                (this.componentLazy.value as AppComponent).storageHelper
        }
        super.onCreate()
    }

    fun canShowAds(): Boolean {
        // Ads are allowed only when premium is not active and the consent manager allows ad
        // requests.
        return !(this.appPreferences.premiumActive.value as Boolean) && adsManager.consentInformation.canRequestAds()
    }

    override fun onCreate() {
        this.initPreferences()
        FirebaseApp.initializeApp(this)
        // Plant a debug tree into the logger
        val root = LogHolder.root
        val tree: Tree = DebugTree()
        if (tree === root) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        } else {
            val trees = LogHolder.trees
            // treeArray is rebuilt under the same lock as the add, so it holds the new tree
            // together with every earlier one.
            synchronized(trees) {
                trees.add(tree)
                LogHolder.treeArray = trees.toTypedArray()
            }
            // The current handler is passed into CrashReportingHandler, which then becomes the
            // default.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(
                CrashReportingHandler(defaultHandler)
            )
            instance = this
        }
    }

    fun showInterstitialAd(activity: Activity, callback: ZeroArgFunction) {
        pendingAction = callback
        // Without a loaded ad or permission to show ads, the callback runs at once instead.
        if (interstitialAd != null && getInstance().canShowAds()) {
            val ad = interstitialAd
            if (ad != null) {
                ad.show(activity)
            } else {
                pendingAction?.invoke()
            }
            return
        }
        pendingAction?.invoke()
    }

    // Shared consent manager, created once under the lock
    val adsManager: ConsentManager
        get() {
            val lock = ConsentManager.lock
            val context = this.applicationContext
            var manager = ConsentManager.instance
            // Unlocked fast path. Inside the lock the instance is read again, so when two threads
            // both see null, only the first creates a ConsentManager and the second reuses it.
            if (manager == null) {
                manager = synchronized(lock) {
                    ConsentManager.instance ?: ConsentManager(context).also {
                        ConsentManager.instance = it
                    }
                }
            }
            return manager
        }

    fun getConsentManager(): ConsentManager = adsManager

    /**
     * The first call builds the AppComponent, and later calls return the same object.
     */
    override fun getComponent(): Any {
        return this.componentLazy.value
    }

    companion object {
        lateinit var instance: MyApp

        @JvmStatic
        @JvmName("app")
        fun getInstance(): MyApp = instance
    }
}
