package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Polls the onboarding status on the main thread for one onboarding wait (WaitTimings.Timing):
 * after initialDelay, and then every interval, the listener is asked to check the status; once
 * timeout has passed without being stopped, polling ends and the listener opens the next step.
 */
public final class StatusPoller {

    /** The screen that waits: checkStatus runs on each poll, openNextStep when the wait times out. */
    public interface Listener {
        void checkStatus();

        void openNextStep();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private final WaitTimings.Timing timing;
    private long deadline;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (System.currentTimeMillis() >= deadline) {
                stop();
                listener.openNextStep();
                return;
            }
            listener.checkStatus();
            handler.postDelayed(this, timing.unit.toMillis(timing.interval));
        }
    };

    StatusPoller(Listener listener, WaitTimings.Timing timing) {
        this.listener = listener;
        this.timing = timing;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        deadline = System.currentTimeMillis() + timing.unit.toMillis(timing.timeout);
        handler.postDelayed(tick, timing.unit.toMillis(timing.initialDelay));
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
