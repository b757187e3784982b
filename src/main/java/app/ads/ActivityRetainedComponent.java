/*
 * Holds the retained scope of the Hilt graph for an activity. It keeps a link to the app-wide
 * AppComponent and one retained lifecycle object, and hands out activity component builders that
 * share both.
 */
package app.ads;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
  public final AppComponent appComponent;

  public final Provider<Object> provider;

  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck creates the lifecycle object on the first get and reuses it for this component's
    // whole life. Every activity built from this component therefore sees the same lifecycle.
    this.provider = DoubleCheck.provider(new DefaultProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ComponentBuilders.ActivityBuilder(appComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provider.get();
  }
}
