// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
