package app.core;

/**
 * Feature model of the iDIN flow (built by IDinModule.provideFeatureModel).
 */
public final class IDinFeatureModel {
}
