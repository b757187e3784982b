/*
 * Turns an inflated layout's root view into its data-binding object. getDataBinder looks the
 * layout resource up in INTERNAL_LAYOUT_ID_LOOKUP to get an index from 1 to 16, checks the root's
 * string tag against the expected "layout/<name>_0" value, then maps the tagged views and builds
 * the matching binding class. getLayoutId runs the other way, from such a tag back to a resource
 * id, through LAYOUT_NAMES, whose order must match the indices put in the static block. The lookup
 * is filled once at class load and only read afterwards. The array form of getDataBinder,
 * convertBrIdToString and collectDependencies fill out the rest of the DataBinderMapper methods.
 */
package com.jalneto.modmelonskins;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.StyledTextBinding;
import app.ui.binding.SplashScreenBinding;
import app.ui.binding.ModCardBindingImpl;
import app.ui.binding.ContentListBindingImpl;
import app.ui.binding.NativeAdBindingImpl;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.RateDialogBindingImpl;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.ThumbnailBindingImpl;
import app.ui.binding.SplashBinding;
import app.ui.binding.PrivacyPolicyBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.ModItemBinding;
import app.ui.binding.AdCardBinding;
import app.ui.binding.ScreenTitleBinding;
import app.ui.binding.NativeAdContentBinding;
import app.ui.binding.PurchaseBinding;

import ViewBindingInflater.DataBinderMapper;
import ViewBindingInflater.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is a layout resource id and value the index from 1 to 16 that the switch below uses;
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as a layout it
     * does not handle. The initial capacity of 16 matches the entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    // Maps layout resources to the internal indices used by the binding switch below.
    static {
        // Each index here must equal one plus the position of the same name in LAYOUT_NAMES,
        // because getLayoutId finds entries by value i + 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_screen, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paywall, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_screen, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_downloading, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_ad, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_category, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_download, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_info, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_mod, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_mod_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mod_item_image, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mod_item_text, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad_big, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad_small, 16);
    }

    /**
     * For a layout id not in the lookup this returns null; for a known one, a root with no tag
     * raises RuntimeException and a tag other than the expected string raises
     * IllegalArgumentException. A caller therefore gets a ready binding, null, or an exception.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: R.layout.page_info yields 10 and reaches case 10, while an unrelated resource
        // id yields 0 and falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of layouts outside this mapper
            // are never required to carry a tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases follow one order: tag check, mapBindings over the root, construction,
            // dirty mask set, layout tag cleared, root tag set, invalidateAll. The tag must be
            // compared before anything clears it.
            switch (localizedLayoutId) {
                case 1: {
                    // Only this exact string is accepted, so a view whose tag names a different
                    // layout is rejected, and the received tag is put into the message.
                    if (!"layout/activity_main_screen_0".equals(tag)) {
                        String message = "The tag for activity_main_screen is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // mapBindings fills 6 slots, indices 0 to 5, from the root's views; null means
                    // no included layouts, and sViewsWithIds gives the id-to-slot table. Slot 0 is
                    // the root ConstraintLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, MainActivityBindingImpl.sViewsWithIds);
                    BottomNavigationView navigationView5 = (BottomNavigationView) bindings[5];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    FragmentContainerView fragmentContainer4 = (FragmentContainerView) bindings[4];
                    MaterialToolbar toolbar2 = (MaterialToolbar) bindings[2];
                    AppBarLayout appBar1 = (AppBarLayout) bindings[1];
                    // Only slots 5, 3 and 2 go to the constructor after the root view, in that
                    // order.
                    MainActivityBindingImpl binding = new MainActivityBindingImpl(null, view, navigationView5, imageView3,
                            toolbar2);
                    // -1L sets every bit of the dirty mask, so the first binding pass treats every
                    // bound expression as changed.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The root ConstraintLayout's string tag was cleared just before, once
                    // validation had used it; setRootTag then ties this binding to the root view.
                    binding.setRootTag(view);
                    // invalidateAll comes last, so the dirty mask and the root tag are already set
                    // when the first pass is scheduled.
                    binding.invalidateAll();
                    return binding;
                }
                case 2: {
                    if (!"layout/activity_paywall_0".equals(tag)) {
                        String message = "The tag for activity_paywall is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // activity_paywall maps 12 slots, indices 0 to 11, with slot 0 again the root
                    // ConstraintLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, PurchaseBinding.sViewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
                    AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                    AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    LinearLayoutCompat layout8 = (LinearLayoutCompat) bindings[8];
                    LinearLayoutCompat layout5 = (LinearLayoutCompat) bindings[5];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                    // The constructor receives slots 6, 11, 9, 10 and 1 after the root view.
                    PurchaseBinding binding = new PurchaseBinding(null, view, button6, imageView11, textView9, textView10,
                            textView1);
                    // This binding class names its dirty mask mDirtyFlags, while
                    // MainActivityBindingImpl and several others use dirtyFlags; check the class
                    // before moving such a line between cases.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Besides the root, the new binding's boundView also has its tag cleared
                    // before setRootTag.
                    binding.boundView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 3: {
                    if (!"layout/activity_splash_screen_0".equals(tag)) {
                        String message = "The tag for activity_splash_screen is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // activity_splash_screen maps 5 slots, indices 0 to 4.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SplashBinding.sViewsWithIds);
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    LinearProgressIndicator indicator3 = (LinearProgressIndicator) bindings[3];
                    ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    // SplashBinding's constructor takes the root view and a trailing 0 rather than
                    // child views.
                    SplashBinding binding = new SplashBinding(null, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 4: {
                    if (!"layout/activity_start_screen_0".equals(tag)) {
                        String message = "The tag for activity_start_screen is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // activity_start_screen also maps 5 slots, with the root ConstraintLayout in
                    // slot 0.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ScreenTitleBinding.sViewsWithIds);
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    MaterialButton button3 = (MaterialButton) bindings[3];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    // Slots 4 and 3 are passed, in that order, after the root view.
                    ScreenTitleBinding binding = new ScreenTitleBinding(null, view, textView4, button3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 5: {
                    if (!"layout/dialog_downloading_0".equals(tag)) {
                        String message = "The tag for dialog_downloading is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // dialog_downloading is bound by SplashScreenBinding over 5 slots, indices 0
                    // to 4.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SplashScreenBinding.sViewsWithIds);
                    CircularProgressIndicator indicator2 = (CircularProgressIndicator) bindings[2];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    // Slots 2, 4, 3 and 1 go to the constructor, in that order.
                    SplashScreenBinding binding = new SplashScreenBinding(null, view, indicator2, textView4, imageView3,
                            textView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 6: {
                    if (!"layout/dialog_native_ad_0".equals(tag)) {
                        String message = "The tag for dialog_native_ad is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = AdCardBinding.sIncludes;
                    // dialog_native_ad includes another bound layout, so AdCardBinding.sIncludes
                    // is passed in place of null; mapBindings then puts that included layout's
                    // binding object, not a view, into one slot.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 9, AdCardBinding.sIncludes,
                            AdCardBinding.sViewsWithIds);
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                    View childView7 = (View) bindings[7];
                    MaterialCardView cardView3 = (MaterialCardView) bindings[3];
                    // Slot 2 is cast to NativeAdBinding because it holds the included layout's
                    // binding.
                    NativeAdBinding nativeAd2 = (NativeAdBinding) bindings[2];
                    LinearLayoutCompat layout1 = (LinearLayoutCompat) bindings[1];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    LinearLayoutCompat layout4 = (LinearLayoutCompat) bindings[4];
                    // Slots 6, 8, 7, 2, 1 and 5 are passed in that order, so the included binding
                    // reaches the constructor too.
                    AdCardBinding binding = new AdCardBinding(null, view, button6, imageView8, childView7, nativeAd2,
                            layout1, textView5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // includedNativeAd is read back from the new binding; when it is non-null,
                    // setContainedBinding registers it as contained in this binding, and a null
                    // field skips the call.
                    ViewDataBinding includedBinding = binding.includedNativeAd;
                    if (includedBinding != null) {
                        binding.setContainedBinding(includedBinding);
                    }
                    // boundView's tag is cleared after the include is linked; the root tag and the
                    // first invalidation follow as in the other cases.
                    binding.boundView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 7: {
                    if (!"layout/dialog_rate_us_0".equals(tag)) {
                        String message = "The tag for dialog_rate_us is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // dialog_rate_us maps 5 slots with the root ConstraintLayout in slot 0.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RateDialogBindingImpl.sViewsWithIds);
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialCardView cardView1 = (MaterialCardView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    // Slots 3 and 4 reach the constructor after the root view.
                    RateDialogBindingImpl binding = new RateDialogBindingImpl(null, view, textView3, textView4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 8: {
                    if (!"layout/page_category_0".equals(tag)) {
                        String message = "The tag for page_category is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // page_category maps just 2 slots: the root ConstraintLayout in slot 0 and the
                    // RecyclerView in slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ContentListBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    ContentListBindingImpl binding = new ContentListBindingImpl(null, view, recyclerView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 9: {
                    if (!"layout/page_download_0".equals(tag)) {
                        String message = "The tag for page_download is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // page_download maps 4 slots, and its slot 0 root is a ScrollView rather than
                    // a ConstraintLayout, so the cast further down differs from most cases.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ModCardBindingImpl.sViewsWithIds);
                    MaterialButton button2 = (MaterialButton) bindings[2];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    ModCardBindingImpl binding = new ModCardBindingImpl(null, view, button2, imageView1);
                    binding.dirtyFlags = -1L;
                    // Here boundView's tag is cleared before the root's, the reverse of case 2;
                    // both still happen before setRootTag.
                    binding.boundView.setTag(null);
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 10: {
                    if (!"layout/page_info_0".equals(tag)) {
                        String message = "The tag for page_info is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // page_info also has a ScrollView root, with one MaterialButton in slot 1, so
                    // 2 slots suffice.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, PrivacyPolicyBinding.sViewsWithIds);
                    MaterialButton button1 = (MaterialButton) bindings[1];
                    PrivacyPolicyBinding binding = new PrivacyPolicyBinding(null, view, button1);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 11: {
                    if (!"layout/page_mod_0".equals(tag)) {
                        String message = "The tag for page_mod is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // page_mod maps 4 slots, and the constructor takes all three non-root slots,
                    // 3, 2 and 1.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, PagerBinding.sViewsWithIds);
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    MaterialButton button2 = (MaterialButton) bindings[2];
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    PagerBinding binding = new PagerBinding(null, view, imageView3, button2, recyclerView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 12:
                    if (!"layout/view_category_mod_item_0".equals(tag)) {
                        String message = "The tag for view_category_mod_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Cases 12 to 14 skip mapBindings; each binding class receives only the root
                    // view, and nothing else is done here after the tag check.
                    return new ModItemBinding(view);
                case 13:
                    if (!"layout/view_mod_item_image_0".equals(tag)) {
                        String message = "The tag for view_mod_item_image is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ThumbnailBindingImpl(view);
                case 14:
                    if (!"layout/view_mod_item_text_0".equals(tag)) {
                        String message = "The tag for view_mod_item_text is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new StyledTextBinding(view);
                case 15: {
                    if (!"layout/view_native_ad_big_0".equals(tag)) {
                        String message = "The tag for view_native_ad_big is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // view_native_ad_big maps 13 slots, indices 0 to 12, and slot 0 is the
                    // NativeAdView root itself, which the constructor receives as a child view.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, NativeAdBindingImpl.sViewsWithIds);
                    TextView textView6 = (TextView) bindings[6];
                    ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
                    TextView textView12 = (TextView) bindings[12];
                    TextView textView10 = (TextView) bindings[10];
                    MaterialButton button11 = (MaterialButton) bindings[11];
                    TextView textView5 = (TextView) bindings[5];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    TextView textView9 = (TextView) bindings[9];
                    RatingBar ratingBar7 = (RatingBar) bindings[7];
                    TextView textView8 = (TextView) bindings[8];
                    NativeAdView adView0 = (NativeAdView) bindings[0];
                    View childView2 = (View) bindings[2];
                    LinearLayoutCompat layout3 = (LinearLayoutCompat) bindings[3];
                    // Slots 6, 4, 10, 11, 5, 1, 9, 7, 8, 0 and 2 are passed in that order after
                    // the root view.
                    NativeAdBindingImpl binding = new NativeAdBindingImpl(null, view, textView6, imageView4, textView10,
                            button11, textView5, imageView1, textView9, ratingBar7, textView8, adView0, childView2);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    // The binding is stored under the R.id.dataBinding key directly, in place of
                    // the setRootTag call used by the ConstraintLayout and ScrollView cases.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case 16: {
                    if (!"layout/view_native_ad_small_0".equals(tag)) {
                        String message = "The tag for view_native_ad_small is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // view_native_ad_small maps 10 slots, indices 0 to 9, again with the
                    // NativeAdView root in slot 0.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, NativeAdContentBinding.sViewsWithIds);
                    TextView textView4 = (TextView) bindings[4];
                    ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
                    TextView textView9 = (TextView) bindings[9];
                    MaterialButton button8 = (MaterialButton) bindings[8];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView7 = (TextView) bindings[7];
                    RatingBar ratingBar5 = (RatingBar) bindings[5];
                    TextView textView6 = (TextView) bindings[6];
                    NativeAdView adView0 = (NativeAdView) bindings[0];
                    LinearLayoutCompat layout1 = (LinearLayoutCompat) bindings[1];
                    // The constructor takes slots 4, 2, 8, 3, 7, 5, 6 and 0 in that order.
                    NativeAdContentBinding binding = new NativeAdContentBinding(null, view, textView4, imageView2,
                            button8, textView3, textView7, ratingBar5, textView6, adView0);
                    binding.mDirtyFlags = -1L;
                    // As in case 15, boundView's tag is cleared and the binding goes under the
                    // R.id.dataBinding key.
                    binding.boundView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Reached only for an index with no case, which the lookup never produces while it
                // holds just 1 to 16.
                default:
                    break;
            }
        }
        // Also reached directly when the layout id is absent from the lookup and get returned 0.
        return null;
    }

    /**
     * Array form: an empty array yields null, and for a known layout the first view must carry a
     * tag or a RuntimeException is raised.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Checking the length first keeps views[0] below from throwing
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // The same lookup as the single-view form, so unknown layout ids skip the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Layout names in the order of the lookup indices 1 to 16 above.
     */
    private static final String[] LAYOUT_NAMES = {"activity_main_screen", "activity_paywall",
            "activity_splash_screen", "activity_start_screen", "dialog_downloading", "dialog_native_ad",
            "dialog_rate_us", "page_category", "page_download", "page_info", "page_mod",
            "view_category_mod_item", "view_mod_item_image", "view_mod_item_text", "view_native_ad_big",
            "view_native_ad_small"};

    /**
     * Returns the layout resource for a root tag of the form "layout/<name>_0", or 0 when the tag
     * names no layout of this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0; the prefix and suffix checks together require at least 9
        // characters, so the substring below cannot throw.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For "layout/page_info_0" this drops 7 leading and 2 trailing characters, leaving
        // "page_info".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Linear scan over the 16 names; position i stands for lookup value i + 1.
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (LAYOUT_NAMES[i].equals(name)) {
                // For page_info, i is 9, so indexOfValue(10) finds the entry put for
                // R.layout.page_info and keyAt returns that resource id. Both tables must stay
                // aligned: with the value absent, indexOfValue gives -1.
                return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(INTERNAL_LAYOUT_ID_LOOKUP.indexOfValue(i + 1));
            }
        }
        // A well-formed tag whose name is not listed, such as "layout/other_0", also gives 0.
        return 0;
    }

    /**
     * The layouts declare no variables, so the only binding-resource id is 0, "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any nonzero id, for instance 1, gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
        // A new base-adapters mapper from the data binding library is created on every call and
        // returned as the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
