package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalneto.modmelonskins.R;

/**
 * No bound variables: cegpXbMzr only clears dirtyFlags, and hkeSGiwww9l sets it to 1 then calls
 * hPqn80rmKa.
 */
public final class MainActivityBindingImpl extends MainNavigationBinding {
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

    public MainActivityBindingImpl(hHVBo8WovK.ejXS9p8YS dataBindingComponent, View view, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, bottomNavigationView, appCompatImageView, materialToolbar);
    }

    static {
        // Five ids map to slots 1 to 5; the table is static, so every instance shares it.
        viewIds.put(R.id.toolbar_root, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.btn_paywall, 3);
        viewIds.put(R.id.nav_host_fragment, 4);
        viewIds.put(R.id.bottom_navigation, 5);
    }
}
