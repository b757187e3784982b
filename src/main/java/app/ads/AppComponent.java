package app.ads;

import android.content.Context;

import e3rHPaGuwcO.w7y7qn3EMx;

import prefs.AppPrefs;

public final class AppComponent implements ComponentMarker, injection.AppInjector, entrypoints.StorageEntryPoint, pw98kDj8.JEEbk7LNp, x4EVwORHyZ.IZOtCZYTRFv {
  public final RdTLiu0mv.ejXS9p8YS servicesProvider;

  public final RdTLiu0mv.ejXS9p8YS configProvider;

  public final Asd4oM7i.t7hyt8UrQ9F module;

  public final AppComponent self = this;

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
}
