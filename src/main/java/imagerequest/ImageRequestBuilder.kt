package imagerequest

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.SizeResolver
import coil.target.Target
import coil.transition.Transition
import coil.request.CachePolicy

/**
 * A coil request whose settings are set as properties; build hands them to coil's
 * ImageRequest.Builder. The resolved values are what coil otherwise works out from the target:
 * null leaves them to coil. A placeholder resource, when set, is used in place of the drawable.
 */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var target: Target? = null
    var resolvedLifecycle: Lifecycle? = null
    var resolvedSizeResolver: SizeResolver? = null
    var resolvedScale: Scale? = null
    var memoryCachePolicy: CachePolicy? = null
    var diskCachePolicy: CachePolicy? = null
    var networkCachePolicy: CachePolicy? = null
    var transitionFactory: Transition.Factory? = null
    var placeholderDrawable: Drawable? = null
    @DrawableRes
    var placeholderResId = 0

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data).target(target)
        resolvedLifecycle?.let { builder.lifecycle(it) }
        resolvedSizeResolver?.let { builder.size(it) }
        resolvedScale?.let { builder.scale(it) }
        memoryCachePolicy?.let { builder.memoryCachePolicy(it) }
        diskCachePolicy?.let { builder.diskCachePolicy(it) }
        networkCachePolicy?.let { builder.networkCachePolicy(it) }
        transitionFactory?.let { builder.transitionFactory(it) }
        if (placeholderResId != 0) builder.placeholder(placeholderResId) else builder.placeholder(placeholderDrawable)
        return builder.build()
    }
}
