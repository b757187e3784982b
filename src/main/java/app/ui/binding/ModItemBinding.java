/*
 * Binds one mod list item: a FullModModel's title goes into a stroked text view and its first
 * image into a thumbnail. The public model field is read when bindings execute, and mDirtyFlags
 * marks pending work under the binding's lock. The constructor marks everything dirty and
 * schedules the first bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consent.UiHelpers;

import com.jalneto.modmelonskins.models.FullModModel;
import com.jalneto.modmelonskins.ui.views.StrokedTextView;

import java.util.List;

public final class ModItemBinding extends ViewDataBindingBase  {
  public static final int sViewsWithIds;
  static {
    sViewsWithIds = 0;
  }

  public final AppCompatImageView thumbnail;
  public final StrokedTextView titleText;
  public FullModModel model;
  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1;

  /**
   * mDirtyFlags under the name the adapter uses; callers hold the binding's lock around a
   * read-modify-write.
   */
  public long getDirtyFlags() {
    return mDirtyFlags;
  }

  public void setDirtyFlags(long dirtyFlags) {
    mDirtyFlags = dirtyFlags;
  }

  public ModItemBinding(View root) {
    // Maps the root into a three-slot array with no include table or id map: slot 0 holds the
    // ConstraintLayout, 1 the thumbnail and 2 the title.
    this(root, ViewDataBindingBase.mapBindings(root, 3, null, null));
  }

  // Views are looked up before the superclass constructor runs, so they are handed over here.
  private ModItemBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.thumbnail = ((AppCompatImageView) bindings[1]);
    this.thumbnail.setTag(null);
    ((ConstraintLayout) bindings[0])
            .setTag(null);
    this.titleText = ((StrokedTextView) bindings[2]);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      // Flags are snapshotted and cleared under the lock, so an invalidation arriving during the
      // bind sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FullModModel model = this.model;

    java.lang.String modelTitle = null;
    List<java.lang.String> modelImages = null;
    java.lang.String modelImagesIndex0 = null;

    // Bits 0 and 1 both trigger a bind; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
    // so both views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelImages = model.getImages();
        modelTitle = model.getTitle();
      }
      if (modelImages != null && !modelImages.isEmpty()) {
        // Only the first image is used; an empty list leaves it null, like a null list.
        modelImagesIndex0 = modelImages.get(0);
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      UiHelpers.setImageFromFirebaseStorage(this.thumbnail, modelImagesIndex0);
      TextViewBindingAdapter.setText(this.titleText, modelTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
