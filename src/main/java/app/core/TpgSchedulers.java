package app.core;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The Rx schedulers of the third-party granting flow (oneapp.thirdpartygranting.internal.rx.Schedulers):
 * blocking backend calls run on io, results are delivered on the UI thread.
 * Named TpgSchedulers so it does not shadow io.reactivex.schedulers.Schedulers in app.core.
 */
public final class TpgSchedulers {
    private final Scheduler ioScheduler;
    private final Scheduler uiScheduler;

    public TpgSchedulers() {
        this(io.reactivex.schedulers.Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public TpgSchedulers(Scheduler io, Scheduler uiThread) {
        this.ioScheduler = io;
        this.uiScheduler = uiThread;
    }

    public Scheduler getIo() {
        return ioScheduler;
    }

    public Scheduler getUiThread() {
        return uiScheduler;
    }

    /** Same as {@link #getIo()}. */
    public Scheduler background() {
        return ioScheduler;
    }

    /** Same as {@link #getUiThread()}. */
    public Scheduler uiThread() {
        return uiScheduler;
    }
}
