/*
 * Reports whether the device counts as Android S or later: either its API level is at least S, or
 * it is API 30 and its pre-release codename sorts at or above "S". The first time the object is
 * used, its init block queries SDK extension versions on API 30 and higher.
 */
package app.buildinfo

import android.os.Build
import java.util.Locale

object BuildVersion {
    private const val INT_MAX = 1000000

    const val FLAG_NONE = 0

    init {
        val sdkInt = Build.VERSION.SDK_INT
        val extensions = SdkExtensionsApi30

        // Extension versions are only queried on API 30 and above; the results are not kept
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(INT_MAX)
        }
    }

    @JvmStatic
    fun isAtLeastAndroidS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isCodenameAtLeast("S", Build.VERSION.CODENAME))

    /**
     * The codename "REL" marks a release build and always gives false. Otherwise both names are
     * upper-cased and compared as strings, so "Tiramisu" against "S" gives true because T sorts
     * after S.
     */
    @JvmStatic
    fun isCodenameAtLeast(minimumRequiredCodename: String, actualCodename: String) =
        "REL" != actualCodename &&
                actualCodename.uppercase(Locale.ROOT) >= minimumRequiredCodename.uppercase(Locale.ROOT)
}
