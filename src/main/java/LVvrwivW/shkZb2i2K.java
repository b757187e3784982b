package LVvrwivW;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The Hilt fragment helpers under the names the fragment bases use: ZVn93DKw is
 * DefaultViewModelFactories.getFragmentFactory, yZIc71nUbn is
 * FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class shkZb2i2K {
    private shkZb2i2K() {
    }

    public static ViewModelProvider.Factory ZVn93DKw(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static boolean yZIc71nUbn(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
