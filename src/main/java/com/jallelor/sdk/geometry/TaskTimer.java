/*
 * Runs a task after a delay, once or every delay milliseconds, by letting a java.util.Timer thread
 * post it to the main thread, so the task itself executes on the main looper.
 */
package com.jallelor.sdk.geometry;

import java.util.Timer;
import java.util.TimerTask;

public class TaskTimer {

    private Timer timer;

    public TaskTimer(long delay, boolean repeat, Runnable task) {
        timer = new Timer();
        if (repeat) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.post(task);
                }
            }, delay, delay);
        } else {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.post(task);
                }
            }, delay);
        }
    }

    public void cancel() {
        timer.cancel();
    }
}
