package app.purchase

import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel

class PaywallStateCollector(val model: PaywallViewModel) {
    suspend fun collect() {
        val uiState = model.uiState
        uiState.emit(uiState.value.copy(isSubscribed = true))
    }
}
