/*
 * Wires a view-binding fragment into Hilt's fragment component and stores the injected value on
 * the DownloadFragment subclass. generatedComponent lazily builds one shared component manager,
 * and initializeComponentContext builds one context wrapper reused by getContext and both onAttach
 * overloads. Each attach builds the wrapper first, then injects at most once per instance through
 * the injected flag. View model creation and layout inflation are also routed through Hilt.
 */
package com.jalneto.modmelonskins.ui.pages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import com.jalneto.modmelonskins.ui.pages.DownloadFragment;
import di.FragmentComponentImpl;
import app.ui.binding.ViewDataBindingBase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DownloadFragmentBase<T extends ViewDataBindingBase> extends ViewBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile keeps the lazy double-checked creation in generatedComponent safe when read without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built from the first base context and kept; onAttach(Activity) compares later activities
     * with the one it wraps.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper; when true, getContext keeps returning the wrapper after the
     * base context becomes null.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Flipped before the component is fetched, so a later attach or the other onAttach overload
     * does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Not attached and the flag false gives null; attached, or the flag true, gives the cached
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so Hilt view models resolve here and others
        // use the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Idempotent: only the first call creates the wrapper and reads the flag; later calls
        // change nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The fragment must not be re-attached to another activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The instance must be a DownloadFragment and the component a FragmentComponentImpl, or
        // these casts throw ClassCastException.
        DownloadComponent component = (DownloadComponent) generatedComponent();
        ((DownloadFragment) this).dependency = ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    /**
     * No activity check here, unlike the Activity overload; only the once-only injection guard
     * applies.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DownloadComponent component = (DownloadComponent) generatedComponent();
        ((DownloadFragment) this).dependency = ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapper bound to this fragment, so inflated views see the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
