package yjchcuUW;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's Preconditions under the name the fragment bases use: qLwLZxCJ is checkState.
 */
public final class IZOtCZYTRFv {
    private IZOtCZYTRFv() {
    }

    public static void qLwLZxCJ(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
