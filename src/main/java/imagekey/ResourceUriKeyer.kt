/*
 * Keys images by URI string, adding the current night-mode bits for android.resource URIs so that
 * light and dark resources cache separately.
 */
package imagekey

import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

class ResourceUriKeyer : KeyBuilder<Uri> {
    override fun buildKey(uri: Uri, options: Options): String {
        return if (uri.scheme == android.content.ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            uri.toString()
        }
    }
}
