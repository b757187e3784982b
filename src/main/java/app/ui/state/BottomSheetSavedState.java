/*
 * Saves a BottomSheetBehavior's state, expanded offset and three boolean settings so they survive
 * a Parcel round trip. The second constructor snapshots a live behavior, writeToParcel writes the
 * five values after the superclass state, and the Parcel constructor reads them back in that same
 * order. Booleans are written as the ints 1 and 0.
 */
package app.ui.state;

import parceling.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    /**
     * Android looks up this static CREATOR field to rebuild the class from a Parcel.
     */
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelCreator<>(8);
    public final int expandedOffset;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.expandedOffset = parcel.readInt();
        // Any int other than 1 reads back as false, which matches the 1-or-0 encoding in
        // writeToParcel.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass state is written first because the Parcel constructor hands the parcel to
        // super before reading these ints. The five writes must stay in the same order as the five
        // reads.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.expandedOffset);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Copies each value from the behavior once, so later changes to the behavior do not affect
     * this saved state.
     */
    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.getState();
        this.expandedOffset = bottomSheetBehavior.getExpandedOffset();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }
}
