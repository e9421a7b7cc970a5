package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The context the agreements repository runs its work in: its backend calls block, so IO. */
public final class RepositoryDefaults {
    public static final RepositoryDefaults INSTANCE = new RepositoryDefaults();

    private RepositoryDefaults() {
    }

    public static CoroutineContext get() {
        return Dispatchers.getIO();
    }
}
