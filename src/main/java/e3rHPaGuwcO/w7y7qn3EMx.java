package e3rHPaGuwcO;

import dagger.internal.Preconditions;

/**
 * Dagger's Preconditions under the name the components use: yfAVGDwu is checkNotNullFromProvides.
 */
public final class w7y7qn3EMx {
  private w7y7qn3EMx() {
  }

  public static <T> T yfAVGDwu(T value) {
    return Preconditions.checkNotNullFromProvides(value);
  }
}
