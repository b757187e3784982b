/*
 * Holds one shared static array, topAdView, of two fixed int values.
 */
package app.ads;

public abstract class ResourceIds {
  public static final int[] topAdView = { 2130969646, 2130969647 };
}
