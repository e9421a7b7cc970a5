package app.core;

import android.os.AsyncTask;

import app.core.bhs;
import app.core.hO;

public final class GetBasketAsyncTaskExecutor {
    private final hO localBroadcastManager;
    private GetBasketAsyncTask getBasketAsyncTask;
    private final BasketAnalytics basketAnalytics;
    private final BasketRepository basketRepository;

    public GetBasketAsyncTaskExecutor(final hO localBroadcastManager, final BasketRepository basketRepository, final BasketAnalytics basketAnalytics) {
        bhs.c(localBroadcastManager, "localBroadcastManager");
        bhs.c(basketRepository, "basketRepository");
        bhs.c(basketAnalytics, "basketAnalytics");
        this.localBroadcastManager = localBroadcastManager;
        this.basketRepository = basketRepository;
        this.basketAnalytics = basketAnalytics;
    }

    private boolean isInStatus(final AsyncTask.Status status) {
        final GetBasketAsyncTask task = this.getBasketAsyncTask;
        if (task == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return task.getStatus() == status;
    }

    private GetBasketAsyncTask createAsyncTask() {
        if (SessionManager.instance == null) {
            SessionManager.instance = new SessionManager();
        }
        final SessionManager sessionManager = SessionManager.instance;
        bhs.d(sessionManager, "SessionManager.getInstance()");
        return new GetBasketAsyncTask(sessionManager.session, this.basketRepository, this.basketAnalytics, this.localBroadcastManager);
    }

    public final void execute(final BasketSource source) {
        bhs.c(source, "source");
        if (this.getBasketAsyncTask == null || this.isInStatus(AsyncTask.Status.FINISHED)) {
            this.getBasketAsyncTask = this.createAsyncTask();
        }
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
