package Asd4oM7i;

import androidx.lifecycle.SavedStateHandle;

import app.ads.ActivityRetainedComponent;
import app.ads.AppComponent;
import app.ads.ViewModelFactories;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Two Hilt pieces of an activity under one name, told apart by kind. Kind 1 (app component,
 * retained component) builds the view-model component for a SavedStateHandle. Kind 2 (view-model
 * keys, a kind 1 builder) gives Hilt's InternalFactoryFactory. Any other use throws AssertionError.
 */
public final class ejXS9p8YS implements ViewModelComponentBuilder {
  public final int kind;

  public final Object first;

  public final Object second;

  public SavedStateHandle savedStateHandle;

  public ejXS9p8YS(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @SuppressWarnings("unchecked")
  public DefaultViewModelFactories.InternalFactoryFactory factory() {
    if (kind != 2) throw new AssertionError(kind);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance((Map<Class<?>, Boolean>) first, (ejXS9p8YS) second);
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
    if (kind != 1) throw new AssertionError(kind);
    return new ViewModelFactories((AppComponent) first, (ActivityRetainedComponent) second, savedStateHandle);
  }
}
