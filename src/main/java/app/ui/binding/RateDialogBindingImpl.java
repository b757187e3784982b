/*
 * Concrete binding for a rating dialog: it hands two MaterialTextViews to DualTextBinding and
 * keeps a static map of four layout ids to slots 1 through 4. No variables are bound, so
 * executeBindings only clears dirtyFlags and invalidateAll sets it to 1 before requesting a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.jalneto.modmelonskins.R;

public final class RateDialogBindingImpl extends DualTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so it never sees a half-written long while another thread calls
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public RateDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // Both text views pass through unchanged, in the same order they arrive.
        super(dataBindingComponent, view, materialTextView, materialTextView2);
    }

    static {
        // The map holds four ids, while the constructor takes only two views.
        viewIds.put(R.id.materialCardView, 1);
        viewIds.put(R.id.title_splash, 2);
        viewIds.put(R.id.btn_cancel, 3);
        viewIds.put(R.id.btn_rate, 4);
    }
}
