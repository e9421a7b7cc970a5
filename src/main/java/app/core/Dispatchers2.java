package app.core;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Rx schedulers the app runs its work on.
 */
public final class Dispatchers2 {
    private Dispatchers2() {
    }

    /** Blocking work: network, disk. */
    public static Scheduler background() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** Computation work. */
    public static Scheduler defaultScheduler() {
        return Schedulers.computation();
    }
}
