package POseAPDP;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The tree's name for the text adapter of the data-binding library: Ku5EF8fwq is
 * TextViewBindingAdapter.setText.
 */
public final class ejXS9p8YS {
    private ejXS9p8YS() {
    }

    public static void Ku5EF8fwq(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
