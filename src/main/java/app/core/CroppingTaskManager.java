package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the cropping screen's background work (edge detection) one task at a time and hands the
 * results back on the main thread; after cancel() no more results are delivered.
 */
public final class CroppingTaskManager {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public <T> void run(final Callable<T> work, final ResultCallback<T> callback) {
        if (cancelled) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T value;
                try {
                    value = work.call();
                } catch (Exception e) {
                    value = null;
                }
                final T result = value;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) {
                            callback.onResult(result);
                        }
                    }
                });
            }
        });
    }

    public void cancel() {
        cancelled = true;
        executor.shutdownNow();
    }
}
