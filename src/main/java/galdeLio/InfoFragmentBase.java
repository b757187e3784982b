package galdeLio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import com.jalneto.modmelonskins.ui.pages.InfoFragment;
import di.FragmentComponentImpl;
import hHVBo8WovK.ZT16qW2r;
import pw98kDj8.fZ5XIfYyrC;
import pw98kDj8.t7hyt8UrQ9F;
import LVvrwivW.shkZb2i2K;
import x4EVwORHyZ.ejXS9p8YS;
import yjchcuUW.IZOtCZYTRFv;

public abstract class InfoFragmentBase<T extends ZT16qW2r> extends ViewBindingFragment<T> implements ejXS9p8YS {
    /**
     * Volatile makes the lazily created manager visible to all threads after the double-checked
     * write.
     */
    public volatile fZ5XIfYyrC componentManager;
    public t7hyt8UrQ9F contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object yfAVGDwu() {
        // The lock is taken only on first use; at most one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new fZ5XIfYyrC(this);
                }
            }
        }
        return this.componentManager.yfAVGDwu();
    }

    @Override
    public final Context getContext() {
        // Null before attach, unless the flag from initializeComponentContext permits returning
        // the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return shkZb2i2K.ZVn93DKw(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * No-op after the first call; the wrapper and the flag are then fixed for the fragment's life.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new t7hyt8UrQ9F(super.getContext(), this);
            this.disableGetContextFix = shkZb2i2K.yZIc71nUbn(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        t7hyt8UrQ9F fragmentContextWrapper = this.contextWrapper;
        // The fragment must not be re-attached to another activity.
        IZOtCZYTRFv.qLwLZxCJ(fragmentContextWrapper == null || fZ5XIfYyrC.THtnbXgj(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run, and this flag keeps injection to one.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement InfoComponent, or this cast throws.
        InfoComponent component = (InfoComponent) yfAVGDwu();
        InfoFragment fragment = (InfoFragment) this;
        ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        InfoComponent component = (InfoComponent) yfAVGDwu();
        InfoFragment fragment = (InfoFragment) this;
        ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that inflated views use the wrapped context.
        return onGetLayoutInflater.cloneInContext(new t7hyt8UrQ9F(onGetLayoutInflater, this));
    }
}
