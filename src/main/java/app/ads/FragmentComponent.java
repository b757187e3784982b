package app.ads;

import galdeLio.CategoryComponent;
import galdeLio.DownloadComponent;
import galdeLio.InfoComponent;
import galdeLio.ModComponent;

/**
 * Only holds references to the app and view-model components and creates nothing itself.
 */
public final class FragmentComponent implements CategoryComponent, DownloadComponent, InfoComponent, ModComponent, D1AeWif3Zj.ejXS9p8YS, x4EVwORHyZ.IZOtCZYTRFv {
  public final AppComponent appComponent;

  /**
   * Despite the name, this holds a ViewModelComponent.
   */
  public final ViewModelComponent retainedComponent;

  public FragmentComponent(AppComponent appComponent,
      ViewModelComponent retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}
