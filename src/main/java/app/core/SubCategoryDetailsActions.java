package app.core;

/**
 * Navigation requests of the sub-category details screen
 * (oneapp.categorization.subcategories.details.SubCategoryDetailsActions), handed to the host through the dispatcher.
 */
public final class SubCategoryDetailsActions {
    public final NavigationDispatcher dispatcher;

    public SubCategoryDetailsActions(NavigationDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
