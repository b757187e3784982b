package pw98kDj8;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the fragment bases use: yfAVGDwu is
 * generatedComponent and THtnbXgj is findActivity.
 */
public final class fZ5XIfYyrC extends FragmentComponentManager {
    public fZ5XIfYyrC(Fragment fragment) {
        super(fragment);
    }

    public Object yfAVGDwu() {
        return generatedComponent();
    }

    public static Context THtnbXgj(Context context) {
        return findActivity(context);
    }
}
