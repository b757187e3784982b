package x4EVwORHyZ;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the fragment bases use: yfAVGDwu is
 * generatedComponent.
 */
public interface ejXS9p8YS extends GeneratedComponentManager<Object> {
    Object yfAVGDwu();

    @Override
    default Object generatedComponent() {
        return yfAVGDwu();
    }
}
