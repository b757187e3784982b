package app.ads;

import ads.ActivityBindings;
import ads.ActivityEntryPoint;
import ads.ActivityInjector;

import com.jalneto.modmelonskins.ui.activities.MainActivity;
import com.jalneto.modmelonskins.ui.activities.SplashActivity;
import com.jalneto.modmelonskins.ui.activities.StartActivity;

import analytics.events.BillingManager;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements ActivityInjector, ActivityEntryPoint, ActivityBindings, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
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

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return y9Ukuf4ZduA().factory();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new ComponentBuilders.FragmentBuilder(component, self);
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
    activity.billingClientWrapper = (BillingManager) component.servicesProvider.get();
    activity.appPreferences = component.getStorageHelper();
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    activity.appPreferences = component.getStorageHelper();
  }

  @Override
  public void injectStartActivity(StartActivity activity) {
    activity.appPreferences = component.getStorageHelper();
  }
}
