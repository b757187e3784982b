package app.image

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.jalneto.modmelonskins.R
import core.UnmatchedBranchException
import java.io.Closeable
import coil.size.Dimension
import request.ViewRequestManager
import coil.size.Scale

object ImageUtils {
    /** Bitmap config to use: hardware bitmaps from API 26, ARGB_8888 before. */
    @JvmField
    val defaultConfig: Bitmap.Config

    init {
        val sdk = Build.VERSION.SDK_INT
        defaultConfig = if (sdk >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
    }

    @JvmField
    val extensionSet = setOf(*ArrayList<String>(20).toTypedArray())

    /** True for a file:///android_asset/ URI. */
    @JvmStatic
    fun isFileAssetUri(uri: Uri): Boolean {
        // Scheme is compared exactly, so an uppercase "FILE" scheme does not match.
        return uri.scheme == "file" && (uri.pathSegments.firstOrNull() as String?) == "android_asset"
    }

    /** Get the [ViewRequestManager] unique to this view, creating it if needed. */
    @JvmStatic
    fun getRequestManager(view: ImageView): ViewRequestManager {
        // Try to get an existing manager.
        val tag = view.getTag(R.id.coil_request_manager)
        val requestManager = tag as? ViewRequestManager
        // Fast path without locking; most calls find the manager already tagged.
        if (requestManager != null) {
            return requestManager
        }

        // Else, synchronize on the view and create a new manager.
        return synchronized(view) {
            // Try to get an existing manager again.
            val tag1 = view.getTag(R.id.coil_request_manager)
            val requestManager1 = tag1 as? ViewRequestManager
            // Checked again under the lock because another thread may have tagged the view in
            // between, and a second manager would add a second listener.
            if (requestManager1 != null) {
                requestManager1
            } else {
                // Else, create a new request manager and add it to the view.
                val newRequestManager = ViewRequestManager(view)
                // The manager reacts to this view's attach and detach events.
                view.addOnAttachStateChangeListener(newRequestManager)
                view.setTag(R.id.coil_request_manager, newRequestManager)
                newRequestManager
            }
        }
    }

    /**
     * Convert the [size] into pixels; an undefined size becomes the smallest
     * or the largest int depending on [scale].
     */
    @JvmStatic
    fun resolveSize(size: Dimension, scale: Scale): Int {
        return if (size is Dimension.Pixels) {
            size.px
        } else {
            // Ordinal 0 maps to Int.MIN_VALUE and 1 to Int.MAX_VALUE; any added Scale constant
            // throws here until handled.
            when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw UnmatchedBranchException(0)
            }
        }
    }

    /** Close this quietly, ignoring checked exceptions; runtime exceptions are rethrown. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Do nothing.
        }
    }

    /**
     * Return the MIME type for the file extension of the [uri] path, or `null`
     * if it cannot be found.
     */
    @JvmStatic
    fun getMimeType(map: MimeTypeMap, uri: String?): String? {
        // Null and blank input both return null without consulting the map.
        if (uri == null || uri.isBlank()) {
            return null
        }

        // Strip the fragment and the query.
        val url = uri.substringBefore('#').substringBefore('?')

        // Get the extension from the URL.
        val extension = url.substringAfterLast('/', url).substringAfterLast('.', "")

        // Null when the map has no entry for the extension.
        return map.getMimeTypeFromExtension(extension)
    }
}
