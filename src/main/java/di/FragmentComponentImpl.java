package di;

import app.ads.AppComponent;

/**
 * The fragment component as the fragment bases see it; app.ads.FragmentComponent is the one kind.
 */
public abstract class FragmentComponentImpl {
  public final AppComponent singletonComponent;

  protected FragmentComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
