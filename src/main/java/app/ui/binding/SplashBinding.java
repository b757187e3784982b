/*
 * Concrete binding for the splash layout with no expressions, so its flag only marks a requested
 * rebind. invalidateAll sets it to 1 and schedules a pass, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalneto.modmelonskins.R;

public final class SplashBinding extends SplashLayoutBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the logo, title, loader and privacy policy button ids to binding array slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_logo, 1);
    sViewsWithIds.put(R.id.title_splash, 2);
    sViewsWithIds.put(R.id.splash_loader, 3);
    sViewsWithIds.put(R.id.privacy_policy_button, 4);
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

  public SplashBinding(Object _ui, View _root, int _localFieldCount) {
    super(_ui, _root, _localFieldCount);
  }
}
