/*
 * Wires a view-binding fragment into Hilt's fragment component. generatedComponent lazily builds
 * one shared component manager, and initializeComponentContext builds one context wrapper that
 * getContext and both onAttach overloads reuse. Each attach builds the wrapper first, then injects
 * at most once per instance through the injected flag. View model creation and layout inflation
 * are also routed through Hilt.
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

public abstract class CategoryFragmentBase<T extends ViewDataBindingBase> extends ViewBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Must stay volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created from the first base context and then kept; onAttach(Activity) checks later
     * activities against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; when true, getContext hands back the cached wrapper even
     * after the base context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so repeated attaches or the second onAttach overload
     * skip injection.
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
        // A null base context means the fragment is not attached, so null is returned unless the
        // flag turns this check off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so Hilt view models resolve here and other
        // view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds anything; later calls keep the original wrapper and flag even
        // if the base context changes.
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
        // Requires the generated component to implement both this marker and
        // FragmentComponentImpl; the provided value is discarded.
        CategoryComponent component = (CategoryComponent) generatedComponent();
        ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    /**
     * Unlike the Activity overload, nothing here ties a later context to the first wrapper.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CategoryComponent component = (CategoryComponent) generatedComponent();
        ((FragmentComponentImpl) component).singletonComponent.provide();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into a fragment-bound wrapper lets views inflated through it reach this
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
