package ads

import com.google.android.gms.ads.AdRequest

/**
 * Factory function for creating Google Mobile Ads AdRequest instances
 *
 * @return AdRequest instance with default configuration for ad loading
 */
val adRequestFactory : () -> Any = {
    // Create and return a new AdRequest instance with default configuration
    AdRequest.Builder().build()
}
