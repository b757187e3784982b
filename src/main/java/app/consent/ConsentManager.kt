package app.consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    companion object {
        @Volatile
        var instance: ConsentManager? = null

        // Guards creation here and in MyApp.adsManager
        val lock = Any()

        // Double-checked locking on the volatile field. Only the first caller's context is used,
        // and later calls return that same instance.
        fun getInstance(context: Context): ConsentManager {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = ConsentManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
