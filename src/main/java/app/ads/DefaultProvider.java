package app.ads;

public final class DefaultProvider implements RdTLiu0mv.ejXS9p8YS {
  @Override
  public final Object get() {
    // Returns a fresh instance on every call and keeps no state of its own.
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
