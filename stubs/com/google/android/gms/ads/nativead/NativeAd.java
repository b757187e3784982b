// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): an ad with
// plain placeholder assets.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final Image icon = new Image(solid(Color.rgb(0x4C, 0xAF, 0x50), 64));
    private final MediaContent mediaContent = new MediaContent() {
        private final Drawable mainImage = solid(Color.rgb(0x90, 0xCA, 0xF9), 320, 180);

        @Override
        public Drawable getMainImage() {
            return mainImage;
        }
    };

    /**
     * These assets are fixed here, while the library returns what the served ad supplies and null
     * for assets it lacks.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "A sample ad.";
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Google Play";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getAdvertiser() {
        return "Sample advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    private static Drawable solid(int color, int size) {
        return solid(color, size, size);
    }

    /** A ColorDrawable with a size, so intrinsicWidth/Height are set as for a real image. */
    private static Drawable solid(int color, int width, int height) {
        return new ColorDrawable(color) {
            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }
        };
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
