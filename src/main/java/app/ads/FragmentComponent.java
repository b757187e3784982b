/*
 * Fragment-level component that takes app-wide bindings through its FragmentComponentImpl base. It
 * borrows its view-model factory wiring from the activity component it was built under.
 */
package app.ads;

import com.jalneto.modmelonskins.ui.pages.CategoryComponent;
import com.jalneto.modmelonskins.ui.pages.DownloadComponent;
import com.jalneto.modmelonskins.ui.pages.InfoComponent;
import com.jalneto.modmelonskins.ui.pages.ModComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import di.FragmentComponentImpl;

public final class FragmentComponent extends FragmentComponentImpl implements CategoryComponent, DownloadComponent, InfoComponent, ModComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
  public final ViewModelComponent retainedComponent;

  public FragmentComponent(AppComponent appComponent,
      ViewModelComponent retainedComponent) {
    super(appComponent);
    this.retainedComponent = retainedComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating here means fragments get the same view-model key map and builder as their host
    // activity's component, instead of a separate set.
    return retainedComponent.getHiltInternalFactoryFactory();
  }
}
