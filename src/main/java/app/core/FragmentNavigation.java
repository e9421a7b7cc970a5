package app.core;

/**
 * Marker interface for fragment navigation components.
 */
@Deprecated
public interface FragmentNavigation {
}
