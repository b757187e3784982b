package collectors

import app.purchase.PaywallViewState
import com.jalneto.modmelonskins.ui.activities.PaywallActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each paywall state to the activity's views. Kind 1, the only one, shows the price:
 * the binding writes it into the price view through template_price.
 */
class StateCollector(val activity: PaywallActivity, val kind: Int) : FlowCollector<PaywallViewState> {
    override suspend fun emit(value: PaywallViewState) {
        val binding = activity.binding
        binding.subtitle = value.price
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
