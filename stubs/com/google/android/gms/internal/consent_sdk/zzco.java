// Stand-in for com.google.android.gms.internal.consent_sdk.zzco (the consent SDK's internals): the main-thread
// check that loading and showing the form runs (UserMessagingPlatform.loadAndShowConsentFormIfRequired too).
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzco {
    private zzco() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
