/*
 * Concrete binding for the list layout: it passes its RecyclerView to ContentListBinding and keeps
 * a static table that maps the content view id to slot 1, while dirtyFlags only records whether a
 * rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneto.modmelonskins.R;

/**
 * No bound variables: executeBindings only clears dirtyFlags, and invalidateAll sets it to 1 before
 * calling requestRebind.
 */
public final class ContentListBindingImpl extends ContentListBinding {
    /**
     * sViewsWithIds refers to this same instance, so a put made here is seen through both names.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    /**
     * Read and written only inside synchronized blocks on this object; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    public ContentListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    static {
        // Runs once when the class loads, so every instance reads the table already filled.
        viewIds.put(R.id.content, 1);
    }
}
