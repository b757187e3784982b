package com.jalneto.modmelonskins.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.ViewBindingActivity
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPaywallBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaywallActivity : ViewBindingActivity<ActivityPaywallBinding>() {
    private val paywallViewModel: PaywallViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each button delegates to the view model; the activity only forwards clicks.
        binding.actionButton.setOnClickListener {
            paywallViewModel.handlePaywallAction(this)
        }
        binding.button.setOnClickListener {
            paywallViewModel.handleDismiss()
        }
        binding.closeButton.setOnClickListener {
            paywallViewModel.handleClose()
        }
        binding.restoreButton.setOnClickListener {
            paywallViewModel.handleRestorePurchase()
        }
        // collectState runs in lifecycleScope, so collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            paywallViewModel.collectState()
        }
    }
}
