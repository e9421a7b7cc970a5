package app.core;

/**
 * The feature-flag client the graph provides (INGApplicationModule.provideFeatureFlags,
 * FeatureFlagsFactory).
 */
public interface FeatureFlags2 {
}
