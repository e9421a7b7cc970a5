package app.core;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs the Orange Club dashboard loads (PageLoadTask) on the club's executor, one at a time, and
 * hands each loaded list to the registered listeners.
 */
public final class CommandDispatcher {

    public enum SessionMode {
        DEFAULT,
        REFRESH,
        MORE
    }

    public interface Listener {
        void onDashboardsLoaded(List<Dashboard> dashboards);
    }

    public final Map<Listener, Object> callbacks = new HashMap<>();

    public final Object lock = new Object();

    public PageLoadTask task;

    private final ClubComponents components;

    private final Executor executor;

    public CommandDispatcher(ClubComponents components, Executor executor) {
        this.components = components;
        this.executor = executor;
    }

    /**
     * Returns the load of this mode that is still running, or starts one. A running load of
     * another mode is cancelled first.
     */
    public PageLoadTask haveRunningTask(SessionMode mode) {
        synchronized (this.lock) {
            PageLoadTask running = this.task;
            if (running != null && !running.isCancelled() && running.getStatus() != AsyncTask.Status.FINISHED) {
                if (running.loadType == mode) {
                    return running;
                }
                running.cancel(true);
            }
            PageLoadTask next = new PageLoadTask(this.components, mode);
            this.task = next;
            next.executeOnExecutor(this.executor);
            return next;
        }
    }

    public void dispatch(SessionMode mode) {
        haveRunningTask(mode);
    }

    void notifyLoadingStateChanged() {
        // No screen in the tree listens for the loading state; the listeners only take results.
    }

    /**
     * Ends the session's use: the cached dashboards of the user who left are dropped.
     */
    public void close() {
        this.components.apiClient.clear();
    }
}
