package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThumbnailBindingImpl

/**
 * Holds a mod page image; the adapter sets the binding's state.
 */
class ImageHolder(val imageView: ThumbnailBindingImpl) : RecyclerView.ViewHolder(imageView.root)
