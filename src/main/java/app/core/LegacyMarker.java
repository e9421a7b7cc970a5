package app.core;

/**
 * Deprecated marker interface.
 */
@Deprecated
public interface LegacyMarker {
}
