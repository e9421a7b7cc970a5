package app.core;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * The application's taskRunner: runs a tracking call off the caller's thread. The result consumer
 * gets Unit on the result scheduler once the work scheduler has run; the error consumer gets what
 * failed.
 */
public final class TrackAsyncTask {
    public final Disposable execute(Consumer onResult, Consumer onError, Scheduler workScheduler, Scheduler resultScheduler) {
        return Single.just((Object) Unit.INSTANCE).subscribeOn(workScheduler).observeOn(resultScheduler)
                .subscribe((Consumer<Object>) onResult, (Consumer<Throwable>) onError);
    }
}
