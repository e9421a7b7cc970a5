/*
 * Watches a Cordova web view for a change in whether it can go back, polling canGoBack on the main
 * thread's Handler every 100 ms for about one second. The first reading is taken at construction.
 * A later reading that differs calls the listener once and ends the task; otherwise the task ends
 * when the second has passed. Each task raises the shared CordovaHistoryUpdateTaskCounter when
 * created and lowers it exactly once, when it finishes or is stopped.
 */
package com.brarerix.mobile.module.cordova;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Date;

import org.apache.cordova.engine.SystemWebView;

public class CordovaHistoryUpdateTask {
    /**
     * Sentinel stored in endTime to mark the task finished; a real deadline is a positive epoch
     * time, so the two cannot collide.
     */
    private static final int TIMER_FINISHED = -1;
    private static final long UPDATE_DURATION = 1000; // 1 sec
    private static final long UPDATE_INTERVAL = 100; // 100 ms
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SystemWebView systemWebView;
    private final boolean startHistoryState;
    private long endTime;
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            doUpdate();
        }
    };

    private CordovaHistoryUpdateTask(SystemWebView systemWebView, Listener listener) {
        this.listener = listener;
        this.systemWebView = systemWebView;
        // Baseline that every poll compares against; SystemWebView is a WebView subclass, so the
        // cast exposes canGoBack.
        this.startHistoryState = ((WebView) systemWebView).canGoBack();
        // Deadline in epoch milliseconds: a task started at t stops polling at t + 1000, so
        // roughly ten polls run before it gives up.
        this.endTime = new Date().getTime() + UPDATE_DURATION;

        scheduleUpdate();
        CordovaHistoryUpdateTaskCounter.increase();
    }

    private void doUpdate() {
        // Locks against stop so that a poll and a stop cannot both reach onFinished and lower the
        // counter twice.
        synchronized (this) {
            if (!isFinished()) {
                long now = new Date().getTime();
                boolean latestHistoryState = ((WebView) systemWebView).canGoBack();
                // Only the start state is compared, so a change that reverts between two polls
                // goes unseen.
                if (startHistoryState != latestHistoryState) {
                    // changed: call listener
                    listener.onHistoryChanged();
                    onFinished();
                } else if (now < endTime) {
                    // schedule new update
                    scheduleUpdate();
                } else {
                    // not changed and over duration, ignore update
                    onFinished();
                }
            }
        }
    }

    /**
     * Setting the sentinel makes isFinished true, which keeps later polls and stop from lowering
     * the counter again.
     */
    private void onFinished() {
        endTime = TIMER_FINISHED;
        CordovaHistoryUpdateTaskCounter.decrease();
    }

    private void scheduleUpdate() {
        handler.postDelayed(updateRunnable, UPDATE_INTERVAL);
    }

    /**
     * Construction already schedules the first poll, so the returned task is running.
     */
    public static CordovaHistoryUpdateTask start(
            SystemWebView systemWebView,
            Listener listener
    ) {
        return new CordovaHistoryUpdateTask(systemWebView, listener);
    }

    public boolean isFinished() {
        return endTime == TIMER_FINISHED;
    }

    /**
     * Removes any pending poll; calling it again, or after the task has ended, leaves the counter
     * unchanged.
     */
    public void stop() {
        synchronized (this) {
            handler.removeCallbacks(updateRunnable);

            if (!isFinished()) {
                onFinished();
            }
        }
    }

    /**
     * Called on the main thread, inside the task's lock, at most once per task.
     */
    public interface Listener {
        void onHistoryChanged();
    }

}
