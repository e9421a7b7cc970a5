package app.core;

/**
 * What the sub-categories overview (SubCategoriesOverviewFragment) and its pages are built with: the
 * categorisation backend calls, the analytics and the triggers shared by the activity's screens.
 */
public final class SubCategoriesOverviewInjector {
    private final CategorizationService categorizationService;
    private final CategorizationAnalytics analytics;
    private final CategorizationTriggers triggers;

    public SubCategoriesOverviewInjector(CategorizationService categorizationService, CategorizationAnalytics analytics, CategorizationTriggers triggers) {
        this.categorizationService = categorizationService;
        this.analytics = analytics;
        this.triggers = triggers;
    }

    public final CategorizationService getCategorizationService() {
        return categorizationService;
    }

    public final CategorizationAnalytics getAnalytics() {
        return analytics;
    }

    public final CategorizationTriggers getTriggers() {
        return triggers;
    }
}
