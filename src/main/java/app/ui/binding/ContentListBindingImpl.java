package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneto.modmelonskins.R;

/**
 * No bound variables: cegpXbMzr only clears dirtyFlags, and hkeSGiwww9l sets it to 1 before
 * calling hPqn80rmKa.
 */
public final class ContentListBindingImpl extends ContentListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    public long dirtyFlags;

    @Override
    public final boolean Ku5EF8fwq() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void cegpXbMzr() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void hkeSGiwww9l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        hPqn80rmKa();
    }

    public ContentListBindingImpl(hHVBo8WovK.ejXS9p8YS dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    static {
        // One entry, mapping the content id to slot 1.
        viewIds.put(R.id.content, 1);
    }
}
