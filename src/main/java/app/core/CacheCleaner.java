package app.core;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Empties the app's in-memory caches on a reset: each cache is kept under a name, clear(name)
 * empties one on the background scheduler, ClearAllAction empties all.
 */
public final class CacheCleaner {
    static final Map<String, Map<?, ?>> CACHES = new ConcurrentHashMap<>();

    public final Scheduler backgroundScheduler;

    public CacheCleaner(Scheduler backgroundScheduler) {
        this.backgroundScheduler = backgroundScheduler;
    }

    public Completable clear(final String name) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                Map<?, ?> cache = CACHES.get(name);
                if (cache != null) {
                    cache.clear();
                }
            }
        }).subscribeOn(backgroundScheduler);
    }

    /** Empties every cache. */
    public static final class ClearAllAction implements Action {
        public static final ClearAllAction INSTANCE = new ClearAllAction();

        private ClearAllAction() {
        }

        @Override
        public void run() {
            for (Map<?, ?> cache : CACHES.values()) {
                cache.clear();
            }
        }
    }
}
