package com.jalneto.modmelonskins.ui.pages.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.BillingManager
import billing.PaywallDataRepository
import analytics.events.ProductOffer
import listeners.BillingConnectionListener
import logging.Logger
import app.purchase.PaywallViewState
import app.purchase.collectProducts
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaywallViewModel(context: Context,
    savedStateHandle: SavedStateHandle,
    subscriptionDataRepository: PaywallDataRepository,
    val billingClientWrapper: BillingManager) :
    ViewModel() {
    // Initial UI state
    val uiState = MutableStateFlow(PaywallViewState(false, false, emptyList(), "---"))
    // Expose UI state
    val uiStateFlow: StateFlow<PaywallViewState> = uiState
    // True once the billing connection has been started for this paywall
    var hasStarted = false

    fun updateState(transform: (PaywallViewState) -> PaywallViewState) = uiState.update(transform)

    // The offers the last product details response published
    fun fetchProducts(): List<ProductOffer> = billingClientWrapper.productDetailsFlow.value

    /**
     * Asks billing for the user's subscriptions and applies them as a purchase update would, so an
     * owned, unacknowledged subscription is acknowledged and makes the app premium.
     */
    fun handleRestorePurchase() {
        billingClientWrapper.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            billingClientWrapper.onPurchasesUpdated(billingResult, purchases)
        }
    }

    init {
        // BILLING: Start the setup of BillingClient
        val billingConnectionState = MutableLiveData(false)
        billingClientWrapper.billingClient.startConnection(
            BillingConnectionListener(10, billingClientWrapper, billingConnectionState, false))
        hasStarted = true
        // The three collectors below run concurrently and all write to uiState, so the order of
        // their updates is not fixed. viewModelScope cancels them when the view model is cleared.
        viewModelScope.launch {
            // fetch data
            subscriptionDataRepository.collectSubscriptionState(uiState)
        }

        viewModelScope.launch {
            // Process current product states and send to UI
            billingClientWrapper.collectProducts(this@PaywallViewModel)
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
