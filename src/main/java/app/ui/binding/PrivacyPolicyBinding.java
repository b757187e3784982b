/*
 * Concrete binding for a layout with a single privacy policy button. It has no expressions, so its
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.R;

public final class PrivacyPolicyBinding extends ButtonBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The button's id is the only entry, at binding array slot 1.
    sViewsWithIds.put(R.id.privacy_policy_button, 1);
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

  public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, MaterialButton policyButton) {
    // The button goes to the base binding unchanged.
    super(bindingComponent, root, policyButton);
  }
}
