package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine blocks around SessionLoader.
 */
public final class SessionLoading {
    private SessionLoading() {
    }

    /** The block Java callers pass to launch: runs SessionLoader.load() in the coroutine. */
    public static final class LoadJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final SessionLoader sessionLoader;

        public LoadJob(SessionLoader sessionLoader, Continuation<?> completion) {
            this.sessionLoader = sessionLoader;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            sessionLoader.load();
            return Unit.INSTANCE;
        }
    }
}
