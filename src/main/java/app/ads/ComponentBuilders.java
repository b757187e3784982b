/*
 * Builders that create each scoped component from the components above it. The retained builder
 * wraps the app component; the activity and view-model builders take the app and retained
 * components; the fragment builder takes the app component plus whatever the activity builder
 * built. Every setter returns the same builder so calls can chain, and only savedStateHandle keeps
 * its argument. Each build call creates a new component object from the fields the constructor
 * set.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builders that the Hilt component managers call to create each component from its parent.
 */
public final class ComponentBuilders {
  public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public RetainedBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(appComponent);
    }
  }

  public static final class ActivityBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;

    public ActivityBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelComponent(appComponent, retainedComponent);
    }
  }

  public static final class FragmentBuilder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    /**
     * This is the object ActivityBuilder.build returns, which becomes the fragment component's
     * parent.
     */
    public final ViewModelComponent activityComponent;

    public FragmentBuilder(AppComponent appComponent, ViewModelComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponent(appComponent, activityComponent);
    }
  }

  public static final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    /**
     * This stays null until savedStateHandle is called. build reads it when called, so a handle
     * set after build never reaches the factories.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    @Override
    public ViewModelFactories build() {
      return new ViewModelFactories(appComponent, retainedComponent, savedStateHandle);
    }
  }
}
