/*
 * Concrete binding for a native ad layout whose root is a NativeAdView. It adds no expressions, so
 * mDirtyFlags only records that a rebind was requested. invalidateAll sets it to 1 and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalneto.modmelonskins.R;

public final class NativeAdContentBinding extends NativeAdSmallBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ad view ids to binding array slots 1 to 9; no id here maps to slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_main_container, 1);
    sViewsWithIds.put(R.id.ad_app_icon, 2);
    sViewsWithIds.put(R.id.ad_headline, 3);
    sViewsWithIds.put(R.id.ad_advertiser, 4);
    sViewsWithIds.put(R.id.ad_stars, 5);
    sViewsWithIds.put(R.id.ad_store, 6);
    sViewsWithIds.put(R.id.ad_price, 7);
    sViewsWithIds.put(R.id.ad_call_to_action, 8);
    sViewsWithIds.put(R.id.ad_attribution, 9);
  }

  public long mDirtyFlags = 0;
  /**
   * The mapper's name for the ad view, the layout's root.
   */
  public final NativeAdView boundView = nativeAdView;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public NativeAdContentBinding(DataBindingComponent bindingComponent, View root, TextView bodyText, ShapeableImageView iconView, MaterialButton actionButton, TextView storeText, TextView advertiserText, RatingBar ratingBar, TextView priceText, NativeAdView nativeAdView) {
    // The views go to the base unchanged; this class keeps no references of its own besides
    // boundView.
    super(bindingComponent, root, bodyText, iconView, actionButton, storeText, advertiserText, ratingBar, priceText, nativeAdView);
  }
}
