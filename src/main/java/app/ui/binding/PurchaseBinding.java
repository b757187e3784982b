/*
 * Concrete binding for a purchase layout in which only one view takes a value. When flag bit 0 or
 * 1 is set, executeBindings builds the price view's text from the template_price string resource
 * and sets it. Flags are snapshotted and cleared under the lock before the bind, so an
 * invalidation during the bind is kept for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.R;

public final class PurchaseBinding extends ItemDetailBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the other view ids to binding array slots 2 to 11; no id here maps to slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
    sViewsWithIds.put(R.id.appCompatImageView3, 3);
    sViewsWithIds.put(R.id.img_ads, 4);
    sViewsWithIds.put(R.id.options, 5);
    sViewsWithIds.put(R.id.btn_buy, 6);
    sViewsWithIds.put(R.id.tip, 7);
    sViewsWithIds.put(R.id.linearLayoutCompat3, 8);
    sViewsWithIds.put(R.id.btn_privacy_policy, 9);
    sViewsWithIds.put(R.id.btn_terms_of_use, 10);
    sViewsWithIds.put(R.id.btn_close, 11);
  }

  public long mDirtyFlags = 0;
  /**
   * The mapper's name for the price view, the one view bound to a value.
   */
  public final AppCompatTextView boundView = priceView;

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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String subtitle = this.subtitle;
    java.lang.String androidStringTemplatePricePriceMIndex0 = null;

    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the text is rebuilt; with flags
    // 0 nothing changes.
    if ((dirtyFlags & 0x3L) != 0) {
      // The string is looked up through the price view's resources, so it uses that view's context
      // configuration.
      androidStringTemplatePricePriceMIndex0 = priceView.getResources().getString(R.string.template_price, subtitle);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.priceView, androidStringTemplatePricePriceMIndex0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public PurchaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, AppCompatImageView iconView, AppCompatTextView priceView, AppCompatTextView subtitle, AppCompatTextView titleView) {
    super(bindingComponent, root, button, iconView, priceView, subtitle, titleView);
  }
}
