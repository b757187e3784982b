/*
 * Concrete binding for the splash screen: it hands a circular progress indicator, two text views
 * and an image view to ProgressBinding and keeps four layout ids mapped to slots 1 through 4. No
 * variables are bound, so executeBindings only resets dirtyFlags and invalidateAll sets it to 1
 * before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalneto.modmelonskins.R;

public final class SplashScreenBinding extends ProgressBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    /**
     * Shared by the three overriding methods and touched only inside synchronized blocks on this
     * object.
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
            // Resetting under the lock means a concurrent invalidateAll either lands first and is
            // consumed here, or lands after and stays pending.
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

    public SplashScreenBinding(DataBindingComponent dataBindingComponent, View view, CircularProgressIndicator circularProgressIndicator, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        // Arguments keep the order indicator, text, image, text; swapping the two text views still
        // compiles.
        super(dataBindingComponent, view, circularProgressIndicator, appCompatTextView, appCompatImageView, appCompatTextView2);
    }

    static {
        // Filled once at class load, so every instance reads the complete table.
        viewIds.put(R.id.title_splash, 1);
        viewIds.put(R.id.indicator, 2);
        viewIds.put(R.id.success, 3);
        viewIds.put(R.id.status, 4);
    }
}
