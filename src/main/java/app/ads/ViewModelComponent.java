package app.ads;

import ads.ActivityBindings;
import ads.ActivityMembers;

public final class ViewModelComponent implements ads.ActivityInjector, ads.ActivityEntryPoint, ActivityBindings, ActivityMembers, D1AeWif3Zj.IZOtCZYTRFv, pw98kDj8.AhtjTXeOpLd, x4EVwORHyZ.IZOtCZYTRFv {
  public final AppComponent component;

  public final ActivityRetainedComponent retainedComponent;

  public final ViewModelComponent self = this;

  public ViewModelComponent(AppComponent component,
      ActivityRetainedComponent retainedComponent) {
    this.component = component;
    this.retainedComponent = retainedComponent;
  }

  /**
   * The leading 4 equals the number of class names listed after it. Keep both in step with the
   * cases in ViewModelSupplier when adding or removing a view model.
   */
  public final Asd4oM7i.ejXS9p8YS y9Ukuf4ZduA() {
    return new Asd4oM7i.ejXS9p8YS(2, K4RvVRysKQI.aD3v3XYdmU
        .ResLbjYo0(4, "com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel", "com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel", "com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel", "com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel"), new Asd4oM7i.ejXS9p8YS(1, component, retainedComponent));
  }
}
