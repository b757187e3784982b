package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.R;
import com.jalneto.modmelonskins.models.FullModModel;

import java.util.List;

import app.consent.UiHelpers;

public final class ModCardBindingImpl extends ModCardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    public long dirtyFlags;
    /**
     * The mapper's name for the thumbnail, the view bound to the model.
     */
    public final AppCompatImageView boundView = thumbnailView;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        List<String> images;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FullModModel fullModModel = this.model;
        String imageUrl = null;
        // Mask 3 covers bit values 1 and 2; invalidateAll sets 2, which forces the image to load
        // again.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            // A null model gives a null list, and setImageFromFirebaseStorage then receives a null URL.
            if (fullModModel != null) {
                images = fullModModel.getImages();
            } else {
                images = null;
            }
            if (images != null && !images.isEmpty()) {
                // Only the first entry of the list is shown; an empty list gives a null URL.
                imageUrl = images.get(0);
            }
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

    /**
     * No invalidateAll call here, so dirtyFlags stays 0 until something marks it.
     */
    public ModCardBindingImpl(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, materialButton, appCompatImageView);
    }

    static {
        viewIds.put(R.id.btn_action, 2);
        viewIds.put(R.id.description, 3);
    }
}
