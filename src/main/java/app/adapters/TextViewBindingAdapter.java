package app.adapters;

/**
 * The tree's name for the data-binding library's text adapter; its static setText is inherited.
 */
public class TextViewBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
