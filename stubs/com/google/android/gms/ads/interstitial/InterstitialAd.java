// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK):
// loads on the main looper (or fails with code 3 when the stub.ads.fail setting is true); a shown
// ad reports showed, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StubAds;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        post(() -> {
            if (StubAds.loadsFail()) {
                loadCallback.onAdFailedToLoad(StubAds.noFill());
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** An ad shows once; a second show fails to show. */
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(
                        1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            // Dismissal follows in the next message on its own, while the library reports it only
            // when the user closes the ad.
            post(() -> {
                FullScreenContentCallback after = fullScreenContentCallback;
                if (after != null) {
                    after.onAdDismissedFullScreenContent();
                }
            });
        });
    }

    private static void post(Runnable r) {
        StubAds.post(r);
    }
}
