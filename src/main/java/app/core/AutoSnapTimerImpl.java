/*
 * Watches the detection frame stream: a result handler stamps lastFrameTime on each detected
 * frame, and a background Timer checks that stamp every two seconds. When no frame has arrived for
 * over two seconds, the timer posts a Restarter to the given Handler. The Restarter detaches the
 * frame handler, restarts the camera preview and calls each listener's onSnap. stop clears the
 * listeners as well as the timer, so listeners must be added again after it.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class AutoSnapTimerImpl implements AutoSnapTimer {

    final List<AutoSnapTimer.Listener> listeners;
    final CameraHost camera;
    final FrameHandler frameHandler;
    final Handler handler;
    private final TimerConfig config;
    long lastFrameTime;
    private Timer timer;

    public AutoSnapTimerImpl(CameraHost camera, FrameHandler frameHandler, Handler handler,
                             TimerConfig timerConfig) {
        // -1 means no frame has been seen yet, so the check in run stays false until the first
        // frame arrives.
        this.lastFrameTime = -1L;
        this.camera = camera;
        this.frameHandler = frameHandler;
        this.handler = handler;
        this.config = timerConfig;
        this.listeners = new ArrayList<>();
        frameHandler.addResultHandler(new DetectionResultHandler() {
            @Override
            public boolean handleFrame(DetectionFrame frame) {
                AutoSnapTimerImpl.this.lastFrameTime = System.currentTimeMillis();
                return false;
            }
        });
    }

    @Override
    public void stop() {
        if (this.timer != null) {
            this.timer.cancel();
        }

        this.timer = null;
        this.listeners.clear();
    }

    @Override
    public void start() {
        this.timer = new Timer();
        // First check after 3000 ms, then every 2000 ms; for example, a last frame at t=10000 and
        // a check at t=12500 gives 12000 < 12500, so a restart is posted.
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Restart when no frame has been handled for more than two seconds.
                boolean result = AutoSnapTimerImpl.this.lastFrameTime > 0L &&
                    AutoSnapTimerImpl.this.lastFrameTime + 2000L < System.currentTimeMillis();
                if (result) {
                    // Posting moves the camera work off the Timer's background thread onto the
                    // Handler's thread.
                    AutoSnapTimerImpl.this.handler.post(new Restarter());
                }
            }
        }, 3000L, 2000L);
    }

    @Override
    public void pause() {
        // Unlike stop, pause keeps the listeners; start later builds a new Timer either way.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    final class Restarter implements Runnable {

        private Restarter() {
        }

        public void run() {
            AutoSnapTimerImpl.this.camera.removeFrameHandler(AutoSnapTimerImpl.this.frameHandler);
            AutoSnapTimerImpl.this.camera.startPreview();
            // Listeners run on the Handler's thread, after the preview has been restarted.
            for (Listener listener : AutoSnapTimerImpl.this.listeners) {
                listener.onSnap();
            }
        }

    }
}
