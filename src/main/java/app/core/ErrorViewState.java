package app.core;

/**
 * State of the generic search's error screen (oneapp.generic.search.internal.features.error), made
 * lazily by ErrorInjector. The screen's fields are not part of the first commit.
 */
public final class ErrorViewState {
}
