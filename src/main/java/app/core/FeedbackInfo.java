package app.core;

/**
 * The feedback module's input parameters for its API (oneapp.feedback.configuration.FeedbackInfo,
 * CommonDependencies.apiInputParameters). No member is used in the first commit, so the class has
 * none.
 */
public final class FeedbackInfo {
}
