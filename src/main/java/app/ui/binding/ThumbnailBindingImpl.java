/*
 * Binds one image item to an image view. The constructor maps the inflated root and image, stores
 * the image view and calls invalidateAll. executeBindings then passes the item's url to
 * UiHelpers.setImageFromFirebaseStorage. Assigning state sets no dirty bit, so a caller must call
 * invalidateAll afterwards for a new url to load.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent.UiHelpers;

public final class ThumbnailBindingImpl extends ViewDataBindingBase {
    public static final int bindingFieldCount = 0;
    /**
     * All bits set at first; the constructor's invalidateAll call replaces this with 2.
     */
    public long dirtyFlags = -1;
    public ModPageModels.ImageItem state;
    public final AppCompatImageView thumbnailView;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        String url;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModPageModels.ImageItem imageItem = this.state;
        String imageUrl = null;
        // After invalidateAll flags is 2, so changedFlags is 2 and the image is set; with flags 0
        // the helper is not called at all.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            // A null state still reaches the helper, with a null url, instead of skipping the
            // call.
            if (imageItem != null) {
                url = imageItem.url;
            } else {
                url = null;
            }
            imageUrl = url;
        }
        if (changedFlags != 0) {
            UiHelpers.setImageFromFirebaseStorage(this.thumbnailView, imageUrl);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ThumbnailBindingImpl(View view) {
        super(null, view, 0);
        // bindings[0] must be the ConstraintLayout root and bindings[1] the image view, or the
        // casts below throw ClassCastException.
        Object[] bindings = mapBindings(view, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.thumbnailView = appCompatImageView;
        appCompatImageView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first executeBindings loads the image for whatever state
        // holds by then.
        invalidateAll();
    }
}
