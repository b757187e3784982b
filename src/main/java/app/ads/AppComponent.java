/*
 * Roots the app-wide dependency graph on the application context module. Two single-instance
 * providers back the billing objects, while AppPrefs is built anew on each request from the
 * application context. Retained components are built from this root, so lower scopes reach the
 * same shared providers.
 */
package app.ads;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import prefs.AppPrefs;

public final class AppComponent implements ComponentMarker, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent, SingletonComponent {
  public final Provider<Object> servicesProvider;

  public final Provider<Object> configProvider;

  public final ApplicationContextModule module;

  public final AppComponent self = this;

  public AppComponent(ApplicationContextModule module) {
    this.module = module;
    // Each provider wraps a BillingProvider in DoubleCheck, so each index yields one shared object
    // per AppComponent. Index 1 is later cast to BillingManager and index 0 to BillingRepository.
    this.servicesProvider = DoubleCheck.provider(new BillingProvider(self, 1));
    this.configProvider = DoubleCheck.provider(new BillingProvider(self, 0));
  }

  public final AppPrefs getStorageHelper() {
    // Nothing is cached here, so each call makes a new AppPrefs. checkNotNullFromProvides throws
    // if the module gives back a null context.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
    Preconditions.checkNotNullFromProvides(context);
    return new AppPrefs(context);
  }

  /**
   * The name the fragment bases inject through: the same AppPrefs as getStorageHelper.
   */
  public final AppPrefs provide() {
    return getStorageHelper();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ComponentBuilders.RetainedBuilder(self);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}
