package RdTLiu0mv;

import dagger.internal.Provider;

/**
 * Dagger's Provider under the name the components use.
 */
public interface ejXS9p8YS extends Provider<Object> {
}
