package com.jalneto.modmelonskins.ui.pages.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.BillingManager
import billing.PaywallDataRepository
import listeners.BillingConnectionListener
import logging.Logger
import app.purchase.PaywallViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaywallViewModel(context: Context,
    savedStateHandle: SavedStateHandle,
    subscriptionDataRepository: PaywallDataRepository,
    val billingClientWrapper: BillingManager) :
    ViewModel() {
    // Initial UI state
    private val uiState = MutableStateFlow(PaywallViewState(false, false, emptyList(), "---"))
    // Expose UI state
    val uiStateFlow: StateFlow<PaywallViewState> = uiState

    init {
        // BILLING: Start the setup of BillingClient
        val billingConnectionState = MutableLiveData(0)
        billingClientWrapper.billingClient.startConnection(
            BillingConnectionListener(10, billingClientWrapper, billingConnectionState, false))
        // The three collectors below run concurrently and all write to uiState, so the order of
        // their updates is not fixed. viewModelScope cancels them when the view model is cleared.
        viewModelScope.launch {
            // fetch data
            subscriptionDataRepository.collectSubscriptionState(uiState)
        }

        viewModelScope.launch {
            // Process current product states and send to UI
            billingClientWrapper.collectProducts(uiState)
        }

        viewModelScope.launch {
            // start flow
            billingClientWrapper.collectPurchases(uiState)
        }
    }

    /**
     * The coroutines stop with viewModelScope, but the billing connection must be ended
     * explicitly.
     */
    override fun onCleared() {
        billingClientWrapper.apply {
            Logger.let {
                it.clear()
                it.log("Terminating connection")
            }
            billingClient.endConnection()
        }
    }
}
