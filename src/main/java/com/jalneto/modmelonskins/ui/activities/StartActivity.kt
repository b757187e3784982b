/*
 * First-launch screen. onCreate injects its fields, then sets up the layout through the base
 * class. It gives each of two views a StartClickListener, kind 0 on the action button and kind 1
 * on the title.
 */
package com.jalneto.modmelonskins.ui.activities

import ads.ActivityBindings
import ads.StartClickListener
import android.os.Bundle
import app.ui.base.ViewBindingActivity
import app.ui.binding.ScreenTitleBinding
import com.jalneto.modmelonskins.R
import javax.inject.Inject
import prefs.AppPrefs

/** First-launch screen: Continue opens the main screen, the text opens the store page. */
class StartActivity : ViewBindingActivity<ScreenTitleBinding>() {
    @Inject
    lateinit var appPreferences: AppPrefs

    override fun getLayoutId(): Int = R.layout.activity_start_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityBindings).injectStartActivity(this)
        // Injection runs just above, so appPreferences is set before the base onCreate runs.
        super.onCreate(savedInstanceState)
        binding.actionButton.setOnClickListener(StartClickListener(this, 0))
        binding.titleView.setOnClickListener(StartClickListener(this, 1))
    }
}
