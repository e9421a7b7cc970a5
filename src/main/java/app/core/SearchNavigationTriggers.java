package app.core;

/**
 * Navigation triggers of the generic search flow (oneapp.generic.search.internal.features.flow): the
 * search screens' injectors hand them to their presenters. No trigger is called in the first commit.
 */
public final class SearchNavigationTriggers {
}
