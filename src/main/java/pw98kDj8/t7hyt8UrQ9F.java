package pw98kDj8;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment's context wrapper under the name the fragment bases use. Hilt's own wrapper is final,
 * so this one wraps what FragmentComponentManager.createContextWrapper makes.
 */
public final class t7hyt8UrQ9F extends ContextWrapper {
    public t7hyt8UrQ9F(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public t7hyt8UrQ9F(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
