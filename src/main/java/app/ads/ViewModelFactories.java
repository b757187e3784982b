/*
 * View-model scope for one SavedStateHandle. It builds four suppliers that share this handle and
 * the app component, and exposes them keyed by view-model class name. Each supplier's index picks
 * which view model it constructs, so every map key must pair with the right index.
 */
package app.ads;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactories implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
  public final SavedStateHandle owner;

  public final ViewModelSupplier categoryFactory;

  public final ViewModelSupplier downloadFactory;

  public final ViewModelSupplier modFactory;

  public final ViewModelSupplier paywallFactory;

  public ViewModelFactories(AppComponent component, ActivityRetainedComponent retainedComponent,
      SavedStateHandle owner) {
    this.owner = owner;
    // Indices 0 to 3 follow the case order in ViewModelSupplier.get. Swapping one would send a
    // class name to the wrong constructor.
    categoryFactory = new ViewModelSupplier(component, this, 0);
    downloadFactory = new ViewModelSupplier(component, this, 1);
    modFactory = new ViewModelSupplier(component, this, 2);
    paywallFactory = new ViewModelSupplier(component, this, 3);
  }

  @Override
  public Map getHiltViewModelMap() {
    return LazyClassKeyMap.of(Map.of(
        "com.jalneto.modmelonskins.ui.pages.viewmodels.CategoryViewModel", categoryFactory,
        "com.jalneto.modmelonskins.ui.pages.viewmodels.DownloadViewModel", downloadFactory,
        "com.jalneto.modmelonskins.ui.pages.viewmodels.ModViewModel", modFactory,
        "com.jalneto.modmelonskins.ui.pages.viewmodels.PaywallViewModel", paywallFactory));
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // There are no assisted view models, so this map is always empty.
    return Collections.emptyMap();
  }
}
