package RdTLiu0mv;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger's DoubleCheck under the name the components use: y9Ukuf4ZduA is DoubleCheck.provider.
 */
public final class IZOtCZYTRFv {
  private IZOtCZYTRFv() {
  }

  public static ejXS9p8YS y9Ukuf4ZduA(ejXS9p8YS delegate) {
    Provider<Object> checked = DoubleCheck.provider(delegate);
    return checked::get;
  }
}
