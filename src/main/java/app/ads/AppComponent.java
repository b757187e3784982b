package app.ads;

import android.content.Context;

import e3rHPaGuwcO.w7y7qn3EMx;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import prefs.AppPrefs;

public final class AppComponent implements ComponentMarker, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent, SingletonComponent {
  public final RdTLiu0mv.ejXS9p8YS servicesProvider;

  public final RdTLiu0mv.ejXS9p8YS configProvider;

  public final Asd4oM7i.t7hyt8UrQ9F module;

  public final AppComponent self = this;

  public AppComponent(ApplicationContextModule module) {
    this(new Asd4oM7i.t7hyt8UrQ9F(module));
  }

  public AppComponent(Asd4oM7i.t7hyt8UrQ9F module) {
    this.module = module;
    // Both providers use BillingProvider, and the second argument selects the product: 1 for
    // services, 0 for config. Swapping them breaks the casts in ViewModelSupplier.
    this.servicesProvider = RdTLiu0mv.IZOtCZYTRFv.y9Ukuf4ZduA(new BillingProvider(self, 1));
    this.configProvider = RdTLiu0mv.IZOtCZYTRFv.y9Ukuf4ZduA(new BillingProvider(self, 0));
  }

  /**
   * Creates a new AppPrefs from the module's context on every call.
   */
  public final AppPrefs getStorageHelper() {
    Context context = module.bzM4CYfrRC;
    w7y7qn3EMx.yfAVGDwu(context);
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
