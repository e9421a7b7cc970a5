package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatchers of the generic search flow: main for the screen, io for the backend search. */
public final class SearchDispatchers {
    public final CoroutineDispatcher main;
    public final CoroutineDispatcher io;

    public SearchDispatchers(CoroutineDispatcher main, CoroutineDispatcher io) {
        this.main = main;
        this.io = io;
    }
}
