/*
 * Concrete binding for the native ad layout: it passes its eleven views to NativeAdBinding
 * unchanged and keeps a static map of twelve layout ids to slots 1 through 12. No ad content is
 * set here, because executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalneto.modmelonskins.R;

public final class NativeAdBindingImpl extends NativeAdBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The mapper's name for the id table.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
    /**
     * Guarded by this object's lock; invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags;
    /**
     * The mapper's name for the ad view, the layout's root.
     */
    public final NativeAdView boundView = nativeAdView;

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
        // requestRebind is called after the lock is released, so the flag is already 1 when any
        // rebind reads it.
        requestRebind();
    }

    public NativeAdBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, MaterialButton materialButton, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, RatingBar ratingBar, TextView textView5, NativeAdView nativeAdView, View view2) {
        // Field initializers such as boundView run after this super call returns, so they see
        // nativeAdView already stored.
        super(dataBindingComponent, view, textView, shapeableImageView, textView2, materialButton, textView3, appCompatImageView, textView4, ratingBar, textView5, nativeAdView, view2);
    }

    static {
        // The map includes view_main_container and ad_attribution, which no field in
        // NativeAdBinding holds.
        viewIds.put(R.id.ad_media, 1);
        viewIds.put(R.id.divider, 2);
        viewIds.put(R.id.view_main_container, 3);
        viewIds.put(R.id.ad_app_icon, 4);
        viewIds.put(R.id.ad_headline, 5);
        viewIds.put(R.id.ad_advertiser, 6);
        viewIds.put(R.id.ad_stars, 7);
        viewIds.put(R.id.ad_store, 8);
        viewIds.put(R.id.ad_price, 9);
        viewIds.put(R.id.ad_body, 10);
        viewIds.put(R.id.ad_call_to_action, 11);
        viewIds.put(R.id.ad_attribution, 12);
    }
}
