package app.ads;

public final class ActivityRetainedComponent implements pw98kDj8.IZOtCZYTRFv, pw98kDj8.ZT16qW2r, x4EVwORHyZ.IZOtCZYTRFv {
  public final AppComponent appComponent;

  public final RdTLiu0mv.ejXS9p8YS provider;

  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    // One wrapped DefaultProvider is created per retained component, in the constructor.
    this.provider = RdTLiu0mv.IZOtCZYTRFv.y9Ukuf4ZduA(new DefaultProvider());
  }
}
