/*
 * Concrete binding for the paged list layout with no expressions of its own. invalidateAll sets
 * mDirtyFlags to 1 and schedules a pass, executeBindings only clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalneto.modmelonskins.R;

public final class PagerBinding extends PagedListBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the content list, next-page button and arrow ids to binding array slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.btn_next_page, 2);
    sViewsWithIds.put(R.id.arrow, 3);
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

  public PagerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView arrowIcon, MaterialButton nextPageButton, RecyclerView contentView) {
    // Views are passed to the base unchanged.
    super(bindingComponent, root, arrowIcon, nextPageButton, contentView);
  }
}
