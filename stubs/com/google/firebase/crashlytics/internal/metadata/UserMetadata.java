// Stand-in for com.google.firebase.crashlytics.internal.metadata.UserMetadata (Crashlytics SDK): the custom
// keys attached to crash reports. Only the members the app calls.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.ArrayList;
import java.util.List;

public class UserMetadata {
    private final List<Object> customKeys = new ArrayList<>();

    /** Replaces the stored custom keys with the given key-value entries. */
    public static void yfAVGDwu(UserMetadata metadata, List<?> keyValues) {
        synchronized (metadata.customKeys) {
            metadata.customKeys.clear();
            metadata.customKeys.addAll(keyValues);
        }
    }
}
