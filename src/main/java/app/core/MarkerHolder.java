/*
 * Creates a Marker for each instance and keeps it privately, with no accessor.
 */
package app.core;

public final class MarkerHolder {
    private Marker marker = new Marker();
}
