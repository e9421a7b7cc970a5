/*
 * Static helpers for Android main-thread work: one check throws when called from another thread,
 * one runner executes a task inline or posts it to the main looper, and the toast helper uses that
 * runner so any thread can show a long toast.
 */
package net.syvodor.snap.util.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ExecutionUtils {
    private static final Handler MAIN_LOOPER_HANDLER = new Handler(Looper.getMainLooper());

    /** @throws IllegalStateException If not called on the main thread. */
    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called from the main thread");
        }
    }

    /** Runs the given task on the UI/main thread */
    public static void runOnUIThread(Runnable task) {
        // Main-thread callers run the task synchronously, while other threads only queue it and
        // return at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_LOOPER_HANDLER.post(task);
        }
    }

    public static void showToast(final Context context, final int message) {
        runOnUIThread(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
