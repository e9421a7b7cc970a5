package app.core;

/**
 * State of the generic search's results screen (oneapp.generic.search.internal.features.results);
 * made lazily by ResultsPresenterHolder through ViewStateInitializer. The screen's fields are not
 * part of the first commit.
 */
public final class ResultsViewState {
}
