/*
 * Shows the paywall screen, connects its buttons to click listeners that each carry an index, and
 * collects the paywall view model's state once the activity is created. The view model is built
 * lazily. It exists only after the first read of paywallViewModel.value, whether from a click, the
 * restore handler or the state collector.
 */
package com.jalneto.modmelonskins.ui.activities

import ads.PaywallClickListener
import ads.PaywallStateCollector
import ads.PaywallViewModelOwnerProvider
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.ViewBindingActivity
import com.jalneto.modmelonskins.R
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PurchaseBinding as ActivityPaywallBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaywallActivity : ViewBindingActivity<ActivityPaywallBinding>() {
    // Read by PaywallClickListener and PaywallStateCollector as a Lazy; the owner providers give
    // the activity's store, factory and extras.
    @Suppress("UNCHECKED_CAST")
    val paywallViewModel: Lazy<PaywallViewModel> = ViewModelLazy(
        PaywallViewModel::class,
        PaywallViewModelOwnerProvider(this, 1) as () -> ViewModelStore,
        PaywallViewModelOwnerProvider(this, 0) as () -> ViewModelProvider.Factory,
        PaywallViewModelOwnerProvider(this, 2) as () -> CreationExtras
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each control forwards to PaywallClickListener: 1 subscribe, 2 privacy, 0 close, 3 terms.
        binding.actionButton.setOnClickListener(PaywallClickListener(this, 1))
        binding.button.setOnClickListener(PaywallClickListener(this, 2))
        binding.closeButton.setOnClickListener(PaywallClickListener(this, 0))
        binding.restoreButton.setOnClickListener(PaywallClickListener(this, 3))
        // The btn_restore view is looked up by id and calls handleRestorePurchase on the view
        // model directly, creating the view model on the first tap if nothing has read it yet.
        findViewById<View>(R.id.btn_restore).setOnClickListener {
            paywallViewModel.value.handleRestorePurchase()
        }
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            PaywallStateCollector(this@PaywallActivity).collectState()
        }
    }
}
