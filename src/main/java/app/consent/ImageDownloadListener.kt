/*
 * Receives the result of resolving a storage URL to a download URI. On success it caches the URI
 * in UiHelpers.imageCache and has Coil load it into the view, with the progress drawable as
 * placeholder.
 */
package app.consent

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import coil.Coil
import coil.request.CachePolicy
import imagerequest.ImageRequestBuilder
import coil.target.ImageViewTarget
import coil.transition.Transition
import progress.CircularProgressDrawable

class ImageDownloadListener(val url: String, val imageView: AppCompatImageView, val progressDrawable: CircularProgressDrawable) : OnCompleteListener<Uri> {
    override fun onComplete(task: Task<Uri>) {
        // A failed task caches nothing and loads nothing, so the view is left as it was and the
        // next call looks the URL up again.
        if (task.isSuccessful) {
            // Cache the download URL
            UiHelpers.imageCache[url] = task.result

            val downloadUrl = task.result
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = downloadUrl
            request.target = ImageViewTarget(imageView)
            request.resolvedLifecycle = null
            request.resolvedSizeResolver = null
            request.resolvedScale = null
            request.memoryCachePolicy = CachePolicy.ENABLED
            // Images are cached in memory only. Nothing is written to disk, so after the process
            // restarts each image is fetched again over the network.
            request.diskCachePolicy = CachePolicy.DISABLED
            request.networkCachePolicy = CachePolicy.ENABLED
            // With no transition, the loaded image replaces the spinner at once.
            request.transitionFactory = Transition.Factory.NONE
            request.placeholderDrawable = progressDrawable
            request.placeholderResId = 0
            imageLoader.enqueue(request.build())
        }
    }
}
