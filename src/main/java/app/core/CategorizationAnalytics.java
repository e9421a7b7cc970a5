package app.core;

/**
 * Analytics of the spending categorisation screens (oneapp.categorization.CategorizationAnalytics):
 * created by CategorizationFragment and handed to the presenters of its child screens.
 */
public final class CategorizationAnalytics {
}
