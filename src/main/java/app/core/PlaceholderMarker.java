/*
 * Empty marker interface declaring no methods; implementers gain only the type.
 */
package app.core;

public interface PlaceholderMarker {
}
