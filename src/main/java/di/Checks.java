package di;

import dagger.internal.Preconditions;

/**
 * Dagger's Preconditions under the name BillingProvider uses: checkNotNull is
 * checkNotNullFromProvides.
 */
public final class Checks {
  private Checks() {
  }

  public static <T> T checkNotNull(T value) {
    return Preconditions.checkNotNullFromProvides(value);
  }
}
