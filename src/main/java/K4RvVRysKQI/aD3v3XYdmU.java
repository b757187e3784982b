package K4RvVRysKQI;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * The view-model key map as Dagger builds it: a MapBuilder sized by the leading count, each class
 * name mapped to true, read through LazyClassKeyMap.
 */
public final class aD3v3XYdmU {
  private aD3v3XYdmU() {
  }

  public static Map<Class<?>, Boolean> ResLbjYo0(int size, String... classNames) {
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(size);
    for (String className : classNames) {
      builder.put(className, true);
    }
    return LazyClassKeyMap.of(builder.build());
  }
}
