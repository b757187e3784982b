package app.consent

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import coil.transition.Transition

/**
 * Runs when a storage download-URL lookup finishes. A failed task leaves the image view untouched
 * and caches nothing.
 */
class ImageDownloadListener(val url: String, val imageView: AppCompatImageView, val progressDrawable: CircularProgressDrawable) : OnCompleteListener<Uri> {
    override fun onComplete(task: Task<Uri>) {
        if (task.isSuccessful) {
            // Cache the download URL
            UiHelpers.imageCache[url] = task.result

            val downloadUrl = task.result
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
            request.data(downloadUrl)
            request.target(ImageViewTarget(imageView))
            request.memoryCachePolicy(CachePolicy.ENABLED)
            // Only memory caching is enabled, matching the cache-hit path in UiHelpers.
            request.diskCachePolicy(CachePolicy.DISABLED)
            request.networkCachePolicy(CachePolicy.ENABLED)
            request.transitionFactory(Transition.Factory.NONE)
            // The spinning ring stays visible until the image replaces it.
            request.placeholder(progressDrawable)
            imageLoader.enqueue(request.build())
        }
    }
}
