/*
 * Keeps one ConsentManager per process, which holds consent information built from the context of
 * the first getInstance call.
 */
package app.consent

import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj

class ConsentManager(context: Context) {
    val consentInformation: zzj = zza.zza(context).zzb()

    companion object {
        @Volatile
        var instance: ConsentManager? = null

        // Guards creation here and in MyApp.adsManager
        val lock = Any()

        // The lock is taken only while no instance exists, and the check is repeated inside it, so
        // racing first callers still build a single manager.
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
