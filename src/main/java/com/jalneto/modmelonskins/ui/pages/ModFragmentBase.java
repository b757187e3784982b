/*
 * Connects a view-binding fragment to Hilt's fragment component. generatedComponent lazily creates
 * one shared component manager, and initializeComponentContext creates one context wrapper that
 * getContext and both onAttach overloads rely on. Every attach prepares the wrapper first, then
 * injects at most once per instance through the injected flag. View model creation and layout
 * inflation are also routed through Hilt.
 */
package com.jalneto.modmelonskins.ui.pages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import di.FragmentComponentImpl;
import app.ui.binding.ViewDataBindingBase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ModFragmentBase<T extends ViewDataBindingBase> extends ViewBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use under componentLock; volatile so the check outside the lock sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Made once from the first base context; onAttach(Activity) compares later activities with it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read with the wrapper; when true, getContext keeps returning the wrapper after the base
     * context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so a second attach or overload does not inject again.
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
        // With no base context, null is returned unless the flag is set, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default and falls back to it for view models Hilt
        // does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls are no-ops.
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
        // Casts assume the component implements this marker and FragmentComponentImpl; the
        // provided value is discarded.
        ModComponent component = (ModComponent) generatedComponent();
        ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    /**
     * Unlike the Activity overload, no check ties a later context to the first wrapper.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ModComponent component = (ModComponent) generatedComponent();
        ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get this fragment's component context through the cloned, fragment-bound
        // wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
