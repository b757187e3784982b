/*
 * Info page built from page_info; when its view is ready, its one button gets a ClickHandler of
 * kind 4.
 */
package com.jalneto.modmelonskins.ui.pages

import app.ui.base.ClickHandler
import app.ui.binding.PrivacyPolicyBinding
import com.jalneto.modmelonskins.R

/** Info page: its button opens the privacy policy. */
class InfoFragment : InfoFragmentBase<PrivacyPolicyBinding>() {
    override val layoutId: Int
        get() = R.layout.page_info

    override fun onViewReady() {
        binding.button.setOnClickListener(ClickHandler(this, 4))
    }
}
