/*
 * Empty marker interface, implemented by AppComponent among the shown classes.
 */
package app.ads;

public interface ComponentMarker {
}
