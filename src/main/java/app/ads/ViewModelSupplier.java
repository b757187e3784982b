/*
 * Builds one kind of view model per instance, chosen by an index fixed at construction. get makes
 * a new object on each call. It reads the SavedStateHandle from its ViewModelFactories holder and,
 * where needed, the application context and the two shared billing objects from the app component.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import analytics.events.BillingManager;
import analytics.events.BillingRepository;

import com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel;
import com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel;
import com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel;
import com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelSupplier implements Provider<Object> {
  public final AppComponent component;

  public final ViewModelFactories holder;

  public final int index;

  public ViewModelSupplier(AppComponent component, ViewModelFactories holder, int index) {
    this.component = component;
    this.holder = holder;
    this.index = index;
  }

  @Override
  public final Object get() {
    // Index 0 needs only the handle, 1 and 2 add the application context, and 3 also needs both
    // billing objects. For example, paywallFactory was built with index 3, so it reaches the last
    // case.
    switch (index) {
      case 0: // com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel
      {
        SavedStateHandle owner = holder.owner;
        return new CategoryViewModel(owner);
      }

      case 1: // com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
        // Throws if the context module returns null, before any view model is built.
        Preconditions.checkNotNullFromProvides(context);
        return new DownloadViewModel(context, holder.owner);
      }

      case 2: // com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
        Preconditions.checkNotNullFromProvides(context);
        return new ModViewModel(context, holder.owner);
      }

      case 3: // com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel
      {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
        Preconditions.checkNotNullFromProvides(context);
        SavedStateHandle owner = holder.owner;
        // Both come from DoubleCheck providers, so every PaywallViewModel under one app component
        // shares a single BillingRepository and a single BillingManager.
        BillingRepository config = (BillingRepository) component.configProvider.get();
        BillingManager services = (BillingManager) component.servicesProvider.get();
        return new PaywallViewModel(context, owner, config, services);
      }

      // Only indices 0 to 3 are valid. Any other index fails on the first get, not at
      // construction.
      default: throw new AssertionError(index);
    }
  }
}
