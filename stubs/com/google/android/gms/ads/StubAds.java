// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): shared settings of the stand-in.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Settings (java system properties, read at call time):
 * stub.ads.fail=true makes every interstitial and native ad load fail with a LoadAdError of code 3
 * (no fill); default false.
 */
public final class StubAds {
    static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    private StubAds() {
    }

    public static boolean loadsFail() {
        return Boolean.parseBoolean(System.getProperty("stub.ads.fail", "false"));
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
