// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK).
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /** Completes on the main looper with an (empty) initialisation status. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        StubAds.post(() -> listener.onInitializationComplete(status));
    }
}
