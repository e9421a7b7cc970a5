package app.core;

/**
 * The coroutine dispatchers of the feedback module (oneapp.feedback.utils.FeedbackDispatchers,
 * CommonDependencies.dispatchers). No member is used in the first commit, so the class has none.
 */
public final class FeedbackDispatchers {
}
