package app.core;

/** The view side of CategoriesOverviewPresenter: the events it sends, observed by the overview screen. */
public final class CategoriesOverviewView {
    public final ConsentStateContainer.Events<CategoriesOverviewEvents> events = new ConsentStateContainer.Events<>();
}
