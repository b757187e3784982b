package ads

import com.jalneto.modmelonskins.R

/**
 * Provider of constant values used by the main navigation
 *
 * Returns false for variant 0 and the set of top-level destination IDs otherwise.
 *
 * @param variant Integer identifier for the value to return
 */
class DestinationIdsProvider(val variant: Int) : () -> Any {
    
    /**
     * Returns the value for the variant
     *
     * @return false for variant 0, or the top-level destination IDs for other variants
     */
    override operator fun invoke(): Any {
        // Only variant 0 returns false. Every other value, not just 1, returns the destination
        // ids.
        return when(variant) {
            0 -> {
                false
            }
            else -> {
                // Return main navigation destination IDs for top-level screens
                setOf(
                    R.id.nav_category_skins,
                    R.id.nav_category_mods,
                    R.id.nav_info,
                )
            }
        }
    }

    /**
     * Shared instances spare callers from creating a provider per use. Even so, every invoke
     * builds a new id array.
     */
    companion object {
        /**
         * Provider with variant 0 - returns false
         */
        val FALSE_PROVIDER = DestinationIdsProvider(0)
        
        /**
         * Provider with variant 1 - returns the top-level destination IDs
         */
        val TOP_LEVEL_IDS_PROVIDER = DestinationIdsProvider(1)
    }
}
