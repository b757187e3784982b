package ads

import com.jalneto.modmelonskins.ui.activities.PaywallActivity

/**
 * Provider of PaywallActivity's view model owner values
 *
 * Returns the activity's view model store, default factory or default creation extras,
 * selected by the variant parameter.
 *
 * @param variant Integer identifier for the value to return
 */
class PaywallViewModelOwnerProvider(val activity: PaywallActivity, val variant: Int) : () -> Any {
    
    /**
     * Returns the requested value based on the variant
     *
     * @return The view model provider factory, view model store or creation extras of the activity
     */
    override operator fun invoke(): Any {
        // Any value other than 0 or 1, negatives included, returns the creation extras.
        return when(variant) {
            // This provider caches nothing and reads the activity property on every call.
            1 -> {
                // View model store of the activity
                activity.viewModelStore
            }
            0 -> {
                // Default view model provider factory
                activity.defaultViewModelProviderFactory
            }
            else -> {
                // Default view model creation extras
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
