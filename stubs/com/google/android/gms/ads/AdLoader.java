// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads native ads with
// placeholder assets, or fails them with code 3 when the stub.ads.fail setting is true.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private int pending;

    AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    /** Each ad arrives in its own main-looper message, or the load fails once. */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        if (StubAds.loadsFail()) {
            pending++;
            StubAds.post(() -> {
                pending--;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StubAds.noFill());
                }
            });
            return;
        }
        // Delivers exactly maxNumberOfAds ads with no cap; the library may return fewer and caps
        // requests at five.
        for (int i = 0; i < maxNumberOfAds; i++) {
            pending++;
            StubAds.post(() -> {
                pending--;
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(new NativeAd());
                }
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * Both arguments are ignored here; the library loads for this ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
