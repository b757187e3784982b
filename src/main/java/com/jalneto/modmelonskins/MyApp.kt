@file:Suppress("MISSING_DEPENDENCY_SUPERCLASS")

package com.jalneto.modmelonskins

import android.app.Activity as BaseActivity
import android.app.Application
import functions.ZeroArgFunction
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import app.consent.ConsentManager
import app.ads.AppComponent
import app.ads.ComponentMarker
import app.ads.CrashReportingHandler
import app.ads.AdRequestFactory
import app.ads.CallbackFactory
import providers.ListFactory
import logging.DebugTree
import logging.LogHolder
import logging.Tree
import prefs.AppPrefs

class MyApp : Application(), GeneratedComponentManager<Any> {
    lateinit var appPreferences: AppPrefs
    var pendingAction: ZeroArgFunction? = null
    var interstitialAd: InterstitialAd? = null
    var adFlag = false
    val componentLazy = ApplicationComponentManager { AppComponent(ApplicationContextModule(this)) }
    var initialized = false
    val adRequest = lazy(AdRequestFactory.instance)
    val lazySecond = lazy(CallbackFactory(this, 1))
    val interstitialLoadCallback = lazy(CallbackFactory(this, 0))

    fun initPreferences() {
        // The guard sets appPreferences only once, but super.onCreate() below still runs on every
        // call.
        if (!this.initialized) {
            this.initialized = true
            this.appPreferences =
                (this.componentLazy.generatedComponent() as ComponentMarker as AppComponent).storageHelper
        }
        super.onCreate()
    }

    fun canShowAds(): Boolean {
        // appPreferences must already be set by initPreferences, or this throws.
        return !(this.appPreferences.isPremiumActive.value as Boolean) && adsManager.consentInformation.canRequestAds()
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
            synchronized(trees) {
                trees.add(tree)
                // The array snapshot is rebuilt inside the lock, so it always matches the list
                // after each add.
                LogHolder.treeArray = trees.toTypedArray()
            }
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The previous default handler, which may be null, is passed to the wrapper.
            Thread.setDefaultUncaughtExceptionHandler(
                CrashReportingHandler(defaultHandler)
            )
            // Set last; reading instance before onCreate reaches this line throws.
            instance = this
        }
    }

    fun showInterstitialAd(activity: BaseActivity, callback: ZeroArgFunction) {
        // The callback is kept in pendingAction; without a showable ad it runs at once.
        pendingAction = callback
        if (interstitialAd != null && ListFactory.getInstance().canShowAds()) {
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
            // The fast path skips the lock; the re-check inside it ensures only one ConsentManager
            // is created.
            if (manager == null) {
                manager = synchronized(lock) {
                    ConsentManager.instance ?: ConsentManager(context).also {
                        ConsentManager.instance = it
                    }
                }
            }
            return manager
        }

    override fun generatedComponent(): Any {
        return this.componentLazy.generatedComponent()
    }

    companion object {
        lateinit var instance: MyApp

        @JvmStatic
        @JvmName("app")
        fun getInstance(): MyApp = instance
    }
}
