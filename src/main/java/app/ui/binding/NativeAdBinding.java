/*
 * Holds every view of a native ad layout in final fields set by the constructor: text views for
 * headline, body, advertiser, store and price, plus the media image, app icon, call-to-action
 * button, rating bar, ad view and divider. Nine of those views are stored a second time under
 * ad-prefixed names, so each pair reaches one object, while nativeAdView and dividerView keep a
 * single name.
 */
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
    public final TextView advertiserView;
    public final AppCompatImageView appIconView;
    public final TextView bodyView;
    public final MaterialButton callToActionView;
    public final View dividerView;
    public final TextView headlineView;
    public final ShapeableImageView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView priceView;
    public final RatingBar starRatingBar;
    public final TextView storeView;
    /**
     * The same views under the names the ad dialog uses: adHeadline is headlineView, adMedia is
     * mediaView, and so on.
     */
    public final TextView adHeadline;
    /**
     * Typed as AppCompatImageView, a type the ShapeableImageView in mediaView can be assigned to.
     */
    public final AppCompatImageView adMedia;
    public final TextView adBody;
    public final MaterialButton adCallToAction;
    public final TextView adAdvertiser;
    public final AppCompatImageView adAppIcon;
    public final TextView adStore;
    public final RatingBar adStars;
    public final TextView adPrice;

    /**
     * Arguments come in the order headline, media, body, call to action, advertiser, app icon,
     * store, rating, price, ad view, divider. Swapping two TextView arguments still compiles but
     * puts each text in the wrong view.
     */
    public NativeAdBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, MaterialButton materialButton, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, RatingBar ratingBar, TextView textView5, NativeAdView nativeAdView2, View view2) {
        super(dataBindingComponent, view, 0);
        this.headlineView = textView;
        this.mediaView = shapeableImageView;
        this.bodyView = textView2;
        this.callToActionView = materialButton;
        this.advertiserView = textView3;
        this.appIconView = appCompatImageView;
        this.storeView = textView4;
        this.starRatingBar = ratingBar;
        this.priceView = textView5;
        this.nativeAdView = nativeAdView2;
        this.dividerView = view2;
        // These assignments must follow the first group: each reads a final field by its simple
        // name, which Java only allows once that field is assigned.
        this.adHeadline = headlineView;
        this.adMedia = mediaView;
        this.adBody = bodyView;
        this.adCallToAction = callToActionView;
        this.adAdvertiser = advertiserView;
        this.adAppIcon = appIconView;
        this.adStore = storeView;
        this.adStars = starRatingBar;
        this.adPrice = priceView;
    }
}
