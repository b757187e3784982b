/*
 * Concrete binding for the main screen: it hands the bottom navigation, the image view and the
 * toolbar to MainNavigationBinding and keeps a static map of five layout ids to slots 1 through 5.
 * No data passes through executeBindings, so dirtyFlags only tracks whether a rebind was asked
 * for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalneto.modmelonskins.R;

/**
 * No bound variables: executeBindings only clears dirtyFlags, and invalidateAll sets it to 1 then calls
 * requestRebind.
 */
public final class MainActivityBindingImpl extends MainNavigationBinding {
    /**
     * sViewsWithIds points at this same table, so both names see the same entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll take, so a 64-bit flag
        // is never seen half-written.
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

    public MainActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, MaterialToolbar materialToolbar) {
        // The views go straight to MainNavigationBinding, which stores the image and the toolbar
        // under two field names each.
        super(dataBindingComponent, view, bottomNavigationView, appCompatImageView, materialToolbar);
    }

    static {
        // The static block runs once at class load, so every instance shares the filled table.
        viewIds.put(R.id.toolbar_root, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.btn_paywall, 3);
        viewIds.put(R.id.nav_host_fragment, 4);
        viewIds.put(R.id.bottom_navigation, 5);
    }
}
