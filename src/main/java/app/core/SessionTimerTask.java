package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Scheduled on the timer of a {@link ServiceMenuRouter}, created right after that timer: runs the
 * session check on the main thread, since it may show a dialog or leave the screen. Once the
 * router holds another timer (or none), the task cancels itself instead.
 */
public final class SessionTimerTask extends TimerTask {

    private final ServiceMenuRouter router;
    private final Timer timer;
    private final Runnable onTick;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SessionTimerTask(ServiceMenuRouter router, Runnable onTick) {
        this.router = router;
        this.timer = router.timer;
        this.onTick = onTick;
    }

    @Override
    public void run() {
        if (router.timer != timer) {
            cancel();
            return;
        }
        mainHandler.post(onTick);
    }
}
