/*
 * Contract through which a view holder reports its edge flags.
 */
package app.core;

public interface EdgeFlagsProvider {
    int getEdgeFlags();
}
