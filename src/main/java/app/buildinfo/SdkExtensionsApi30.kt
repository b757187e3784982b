package app.buildinfo

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/** SDK extension versions; the platform class exists from API 30. */
@RequiresApi(30)
object SdkExtensionsApi30 {
    fun getExtensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
