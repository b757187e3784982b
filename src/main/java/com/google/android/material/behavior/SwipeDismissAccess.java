package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reads SwipeDismissBehavior's package-private drag helper, which has no public getter, for code
 * outside this package that settles a swiped view.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {}

    /** Null until the behavior has handled its first touch event. */
    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }
}
