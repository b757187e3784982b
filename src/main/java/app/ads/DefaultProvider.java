/*
 * Creates a new retained lifecycle object on each get; ActivityRetainedComponent keeps one.
 */
package app.ads;

import dagger.internal.Provider;

public final class DefaultProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
