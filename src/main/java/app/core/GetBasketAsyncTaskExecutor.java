/*
 * Keeps at most one GetBasketAsyncTask per executor. execute reuses the current task while it is
 * pending or running. It creates a new one, bound to the current session state from
 * SessionStateHolder, only when none exists or the last one has finished. Tasks run on AsyncTask's
 * thread pool, each with the requested source.
 */
package app.core;

import android.os.AsyncTask;

import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class GetBasketAsyncTaskExecutor {
    private final LocalBroadcastManager localBroadcastManager;
    private GetBasketAsyncTask getBasketAsyncTask;
    private final BasketAnalytics basketAnalytics;
    private final BasketRepository basketRepository;

    public GetBasketAsyncTaskExecutor(final LocalBroadcastManager localBroadcastManager, final BasketRepository basketRepository, final BasketAnalytics basketAnalytics) {
        Intrinsics.checkParameterIsNotNull(localBroadcastManager, "localBroadcastManager");
        Intrinsics.checkParameterIsNotNull(basketRepository, "basketRepository");
        Intrinsics.checkParameterIsNotNull(basketAnalytics, "basketAnalytics");
        this.localBroadcastManager = localBroadcastManager;
        this.basketRepository = basketRepository;
        this.basketAnalytics = basketAnalytics;
    }

    /**
     * Needs a task to be present; callers create one first, and otherwise this throws
     * IllegalArgumentException.
     */
    private boolean isInStatus(final AsyncTask.Status status) {
        final GetBasketAsyncTask task = this.getBasketAsyncTask;
        if (task == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return task.getStatus() == status;
    }

    private GetBasketAsyncTask createAsyncTask() {
        // Creates the shared SessionStateHolder on first use, so a session state is always there
        // to hand to the new task.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final SessionStateHolder sessionManager = SessionStateHolder.instance;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "SessionManager.getInstance()");
        return new GetBasketAsyncTask(sessionManager.state, this.basketRepository, this.basketAnalytics, this.localBroadcastManager);
    }

    public final void execute(final BasketSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (this.getBasketAsyncTask == null || this.isInStatus(AsyncTask.Status.FINISHED)) {
            this.getBasketAsyncTask = this.createAsyncTask();
        }
        // A task that is RUNNING is left alone, so a call made during a fetch is dropped rather
        // than queued, and its source is never tracked.
        if (this.isInStatus(AsyncTask.Status.PENDING)) {
            final GetBasketAsyncTask task = this.getBasketAsyncTask;
            if (task != null) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, source);
                return;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
