package app.ads;

import androidx.lifecycle.BYJ1pAd66;

public final class ViewModelFactories implements D1AeWif3Zj.ZT16qW2r, x4EVwORHyZ.IZOtCZYTRFv {
  public final BYJ1pAd66 owner;

  public final ViewModelSupplier categoryFactory;

  public final ViewModelSupplier downloadFactory;

  public final ViewModelSupplier modFactory;

  public final ViewModelSupplier paywallFactory;

  public ViewModelFactories(AppComponent component, ActivityRetainedComponent retainedComponent,
      BYJ1pAd66 owner) {
    // The owner is assigned before the suppliers exist. They read it back through this instance
    // during get().
    this.owner = owner;
    // Indexes 0 to 3 select the case in ViewModelSupplier.get(), and each supplier builds a new
    // view model on every call.
    categoryFactory = new ViewModelSupplier(component, this, 0);
    downloadFactory = new ViewModelSupplier(component, this, 1);
    modFactory = new ViewModelSupplier(component, this, 2);
    paywallFactory = new ViewModelSupplier(component, this, 3);
  }
}
