/*
 * Activity-level component. It fills fields of the splash, main and start activities from the
 * app-wide component, supplies fragment component builders, and publishes which view models exist.
 * The key map it returns only flags class names as known. Building the view models themselves is
 * left to a ViewModelBuilder made from the app and retained components.
 */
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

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
   * The key map lists one class name per view model. Keep both in step with the
   * cases in ViewModelSupplier when adding or removing a view model.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a fresh key map and a fresh ViewModelBuilder. The four names must match,
    // letter for letter, the string keys used in ViewModelFactories.getHiltViewModelMap.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(Map
        .of("com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel", true, "com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel", true, "com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel", true, "com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel", true)), new ComponentBuilders.ViewModelBuilder(component, retainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new ComponentBuilders.FragmentBuilder(component, self);
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
    // SplashActivity gets the single BillingManager from servicesProvider. Within one
    // AppComponent, this is the same instance that PaywallViewModel receives.
    activity.billingClientWrapper = (BillingManager) component.servicesProvider.get();
    // Each activity gets its own newly built AppPrefs, because getStorageHelper creates a new
    // object on every call.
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
