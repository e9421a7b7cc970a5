package app.core;

/** The BuildInfoAccessor of the app's own build. */
public final class DefaultBuildInfoAccessor implements BuildInfoAccessor {
}
