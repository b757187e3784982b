/*
 * Logs each failed native ad load to Firebase Analytics with its error code as a string, keeping
 * AdListener's defaults otherwise.
 */
package ads

import android.os.Bundle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class NativeAdListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Analytics errors are printed and swallowed so logging cannot crash this callback.
        try {
            val analytics: FirebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("code", adError.code.toString())
            analytics.logEvent("Native_load_error", bundle)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
