package app.core;

/**
 * State of the generic search's "no results" screen (oneapp.generic.search.internal.features.empty),
 * held by EmptyScreenInjector. The screen's fields are not part of the first commit.
 */
public final class EmptyScreenViewState {
}
