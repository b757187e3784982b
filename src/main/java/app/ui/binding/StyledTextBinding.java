/*
 * Binds one styled-text item to a text view. The constructor maps the inflated views, stores the
 * text view and calls invalidateAll, and executeBindings later copies text, size and boldness from
 * styledText onto the view. dirtyFlags is the only state shared between the methods and is read
 * and reset under this object's lock. Assigning styledText sets no dirty bit, so a caller must
 * call invalidateAll for the new values to be applied.
 */
package app.ui.binding;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StyledTextBinding extends ViewDataBindingBase {
  public static final int bindingFieldCount = 0;
  public ModPageModels.StyledText styledText;
  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces it with 2.
   */
  public long dirtyFlags = -1;
  public final AppCompatTextView textView;

  public StyledTextBinding(View view) {
    super(null, view, 0);
    // Index 0 is cast to the root ConstraintLayout and index 1 to the text view, so a layout with
    // other view types in those slots throws ClassCastException.
    Object[] bindings = mapBindings(view, 2, null, null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
    this.textView = appCompatTextView;
    appCompatTextView.setTag(null);
    setRootTag(view);
    // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings applies whatever
    // styledText holds at that time.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    boolean bold;
    int textSize;
    Typeface typeface;
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ModPageModels.StyledText styledText = this.styledText;
    String text = null;
    // Bits 1 and 2 mean the view must be refreshed; right after the constructor flags is 2, so
    // changedFlags is 2.
    long changedFlags = flags & 3;
    if (changedFlags != 0) {
      // Example: text "Hi", bold true, textSize 48 with flags 2 ends with flags 10, a bold
      // typeface, text "Hi" and size 48 px. A null styledText leaves text null, size 0 and the
      // normal face.
      if (styledText != null) {
        bold = styledText.bold;
        text = styledText.text;
        textSize = styledText.textSize;
      } else {
        bold = false;
        textSize = 0;
      }
      // record which typeface branch was taken
      if (changedFlags != 0) {
        flags = bold ? flags | 8 : flags | 4;
      }
      // Typeface.defaultFromStyle returns the default family in that style, so bold false gives
      // the plain default face.
      typeface = Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL);
    } else {
      typeface = null;
      textSize = 0;
    }
    // Bits 8 and 4 set above lie outside mask 3, so this test has the same result as changedFlags.
    if ((flags & 3) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
      // textSize is taken as pixels.
      this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      this.textView.setTypeface(typeface);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }
}
