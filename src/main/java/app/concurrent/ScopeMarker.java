/*
 * Declares no members, so implementing it only adds a type.
 */
package app.concurrent;

public interface ScopeMarker {
}
