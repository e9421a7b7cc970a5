package app.core;

/** Kind of a generic search hit (oneapp.generic.search.ResultType); the backend only gives process cards. */
public enum ResultType {
    PROCESS_CARD
}
