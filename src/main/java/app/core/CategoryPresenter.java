package app.core;

/**
 * Presenter of the category list (oneapp.categorization.categories.list.CategoryPresenter), set by
 * CategorizationFragment when the list attaches: the categorisation backend calls, the triggers the
 * categorisation screens of the activity share, and their analytics.
 */
public final class CategoryPresenter {
    public final CategorizationService categorizationService;
    public final CategorizationTriggers triggers;
    public final CategorizationAnalytics analytics;

    public CategoryPresenter(CategorizationService categorizationService, CategorizationTriggers triggers, CategorizationAnalytics analytics) {
        this.categorizationService = categorizationService;
        this.triggers = triggers;
        this.analytics = analytics;
    }
}
