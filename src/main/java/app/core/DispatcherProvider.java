package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** Supplies the coroutine dispatchers presenters run on: main for UI work, io for backend calls. */
public interface DispatcherProvider {
    CoroutineDispatcher main();

    CoroutineDispatcher io();
}
