/*
 * Concrete binding for an ad card layout that includes the big native ad layout. It has no
 * expressions of its own, so its dirty flags only record that a rebind was asked for. Each of its
 * three binding methods also drives the included ad binding, so both stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.R;

public final class AdCardBinding extends ActionPanelBinding  {
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(17);
  /**
   * The mapper's name for the include table.
   */
  public static final IncludedLayouts sIncludes = includedLayouts;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The three arrays are parallel: entry 0 of each names the include, gives its slot in the
    // binding array (2) and gives its layout resource.
    String[] includeLayoutIt0 = {"view_native_ad_big"};
    int[] includeIds0 = {2};
    int[] includeLayouts0 = {R.layout.view_native_ad_big};
    // The native ad layout is included under the view at index 1
    ((String[][]) includedLayouts.layouts)[1] = includeLayoutIt0;
    ((int[][]) includedLayouts.indexes)[1] = includeIds0;
    ((int[][]) includedLayouts.layoutIds)[1] = includeLayouts0;
    // Maps view ids to binding array slots 3 to 8, above the include's slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialCardView3, 3);
    sViewsWithIds.put(R.id.vertical_root, 4);
    sViewsWithIds.put(R.id.title_splash, 5);
    sViewsWithIds.put(R.id.btn_action, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }

  public long mDirtyFlags = 0;
  /**
   * The mapper's names for the row holding the included ad and for the included ad binding.
   */
  public final LinearLayoutCompat boundView = buttonRow;
  public final NativeAdBinding includedNativeAd = nativeAd;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included ad binding counts as pending for the card too.
    if (nativeAd.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include in the same pass, so the card's rebind also refreshes the ad views.
    nativeAd.executeBindingsInternal();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidates the include before scheduling, so the scheduled pass rebinds both.
    nativeAd.invalidateAll();
    requestRebind();
  }

  public AdCardBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatImageView iconView, View dividerView, NativeAdBinding nativeAd, LinearLayoutCompat buttonRow, AppCompatTextView priceText) {
    super(bindingComponent, root, actionButton, iconView, dividerView, nativeAd, buttonRow, priceText);
  }
}
