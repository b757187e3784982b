/*
 * Keeps the body, icon, action button, store, advertiser, rating bar and price views, plus the
 * NativeAdView around them, in final fields. Concrete subclasses such as the ad content binding
 * read and bind these fields; the class adds no binding logic itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base holding the views of the small native ad layout, which are passed in already looked up.
 */
public abstract class NativeAdSmallBinding extends ViewDataBindingBase {
    /**
     * Set to 0 here; a subclass that declares its own static sViewsWithIds hides this field rather
     * than replacing it.
     */
    public static final int sViewsWithIds;
    static {
        sViewsWithIds = 0;
    }

    /**
     * The ad's headline view; the small layout has no body.
     */
    public final TextView bodyText;
    public final ShapeableImageView iconView;
    public final MaterialButton actionButton;
    public final TextView storeText;
    public final TextView advertiserText;
    public final RatingBar ratingBar;
    public final TextView priceText;
    public final NativeAdView nativeAdView;

    public NativeAdSmallBinding(DataBindingComponent bindingComponent, View root, TextView bodyText, ShapeableImageView iconView, MaterialButton actionButton, TextView storeText, TextView advertiserText, RatingBar ratingBar, TextView priceText, NativeAdView nativeAdView) {
        // Passes 0 to the base constructor, as the other view-holder bases here do, except the
        // action panel, which passes 1.
        super(bindingComponent, root, 0);
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.storeText = storeText;
        this.advertiserText = advertiserText;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.nativeAdView = nativeAdView;
    }
}
