package ads

import collectors.StateCollector
import com.jalneto.modmelonskins.ui.activities.PaywallActivity

/**
 * State collector for PaywallActivity that observes UI state changes
 *
 * Collects the UI state flow of PaywallViewModel with a collector bound to the activity.
 *
 * @param activity PaywallActivity instance for state handling and UI updates
 */
class PaywallStateCollector(val activity: PaywallActivity) {

    /**
     * Collects UI state updates from the paywall view model
     */
    suspend fun collectState() {
        // Collect UI state flow from PaywallViewModel
        activity.paywallViewModel.value.uiStateFlow.collect(
            StateCollector(
                activity,
                1
            )
        )
    }
}
