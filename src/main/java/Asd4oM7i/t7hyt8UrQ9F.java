package Asd4oM7i;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Hilt's ApplicationContextModule as the components read it: bzM4CYfrRC (getContext) is the
 * context the module provides.
 */
public final class t7hyt8UrQ9F {
  public final Context bzM4CYfrRC;

  public t7hyt8UrQ9F(ApplicationContextModule module) {
    this.bzM4CYfrRC = ApplicationContextModule_ProvideContextFactory.provideContext(module);
  }

  public Context getContext() {
    return bzM4CYfrRC;
  }
}
