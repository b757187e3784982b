/*
 * Holds shared view helpers. One wires a RecyclerView with a vertical linear layout, spacing
 * between items and an adapter. The other shows an image from a storage URL. The first request for
 * a URL resolves it asynchronously through ImageDownloadListener, which fills imageCache. Later
 * requests for the same URL read the URI from the cache and go straight to Coil.
 */
package app.consent

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import decoration.SpacingDecoration
import coil.Coil
import coil.request.CachePolicy
import imagerequest.ImageRequestBuilder
import coil.target.ImageViewTarget
import coil.transition.Transition
import progress.CircularProgressDrawable
import recycler.BaseItemAdapter

object UiHelpers {
    /**
     * Maps each storage URL string to its resolved download URI. Keys must match exactly, so the
     * same object written two different ways is looked up twice.
     */
    @JvmField
    val imageCache = mutableMapOf<String, Uri>()

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, baseAdapter: BaseItemAdapter, itemSpacing: Int) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(recyclerView.context)
            // Each call adds another decoration, so setting up the same list twice doubles the
            // spacing.
            addItemDecoration(SpacingDecoration(itemSpacing))
            adapter = baseAdapter
        }
    }

    /** The same set-up called on the list itself: `list.setupRecyclerView(adapter, spacing)`. */
    @JvmName("setupRecyclerViewOn")
    fun RecyclerView.setupRecyclerView(baseAdapter: BaseItemAdapter, itemSpacing: Int) = setupRecyclerView(this, baseAdapter, itemSpacing)

    @JvmStatic
    fun setImageFromFirebaseStorage(imageView: AppCompatImageView, imageUrl: String?) {
        // A null URL does nothing, and the view keeps whatever it showed.
        if (imageUrl != null) {
            // The spinner is started here because it stays on screen as the placeholder until the
            // image arrives.
            val progressDrawable = CircularProgressDrawable(imageView.context).apply {
                ring.strokeWidth = 4f
                ring.paint.strokeWidth = 4f
                invalidateSelf()
                ring.centerRadius = 32f
                invalidateSelf()
                start()
            }

            // On a cache hit the image loads with the same request settings as in
            // ImageDownloadListener, with no storage call.
            if (imageCache.containsKey(imageUrl)) {
                // Use the cached download URL
                val downloadUrl = imageCache[imageUrl]
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data = downloadUrl
                request.target = ImageViewTarget(imageView)
                request.resolvedLifecycle = null
                request.resolvedSizeResolver = null
                request.resolvedScale = null
                request.memoryCachePolicy = CachePolicy.ENABLED
                request.diskCachePolicy = CachePolicy.DISABLED
                request.networkCachePolicy = CachePolicy.ENABLED
                request.transitionFactory = Transition.Factory.NONE
                request.placeholderDrawable = progressDrawable
                request.placeholderResId = 0
                imageLoader.enqueue(request.build())
            } else {
                val storageReference = Firebase.storage.getReferenceFromUrl(imageUrl)
                // The lookup runs asynchronously, and the listener loads the image once the URI is
                // known.
                storageReference.downloadUrl.addOnCompleteListener(
                    ImageDownloadListener(
                        imageUrl,
                        imageView,
                        progressDrawable
                    )
                )
            }
        }
    }
}
