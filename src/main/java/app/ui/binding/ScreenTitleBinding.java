/*
 * Concrete binding for a screen header layout with no expressions. invalidateAll sets mDirtyFlags
 * to 1 and schedules a pass, executeBindings only clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.R;

public final class ScreenTitleBinding extends TextButtonBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps four ids, among them the logo, screen title and action button, to binding array slots 1
    // to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.screen_title, 2);
    sViewsWithIds.put(R.id.btn_action, 3);
    sViewsWithIds.put(R.id.appCompatTextView, 4);
  }

  public long mDirtyFlags = 0;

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

  public ScreenTitleBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, MaterialButton actionButton) {
    // The title view and action button go to the base unchanged.
    super(bindingComponent, root, titleView, actionButton);
  }
}
