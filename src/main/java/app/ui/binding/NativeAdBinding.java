package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdBinding extends ViewDataBindingBase {
    public final TextView adAdvertiser;
    public final ShapeableImageView adAppIcon;
    public final TextView adBody;
    public final MaterialButton adCallToAction;
    public final View dividerView;
    public final TextView adHeadline;
    public final AppCompatImageView adMedia;
    public final NativeAdView nativeAdView;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;

    /**
     * Order is advertiser, app icon, body, call to action, headline, media, price, rating, store,
     * ad view, divider. Five parameters are TextViews, so a misordered call compiles yet puts text
     * in the wrong view.
     */
    public NativeAdBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, MaterialButton materialButton, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, RatingBar ratingBar, TextView textView5, NativeAdView nativeAdView2, View view2) {
        super(dataBindingComponent, view, 0);
        this.adAdvertiser = textView;
        this.adAppIcon = shapeableImageView;
        this.adBody = textView2;
        this.adCallToAction = materialButton;
        this.adHeadline = textView3;
        this.adMedia = appCompatImageView;
        this.adPrice = textView4;
        this.adStars = ratingBar;
        this.adStore = textView5;
        this.nativeAdView = nativeAdView2;
        this.dividerView = view2;
    }
}
