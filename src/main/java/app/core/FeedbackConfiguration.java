package app.core;

/**
 * The feedback module's configuration (oneapp.feedback.configuration.FeedbackConfiguration,
 * CommonDependencies.configuration). No member is used in the first commit, so the class has none.
 */
public final class FeedbackConfiguration {
}
