package app.core;

import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** One thread on which the payment transactions run, one after the other. */
public final class SingleThreadTransactionScheduler {
    public final Scheduler scheduler;

    public SingleThreadTransactionScheduler() {
        scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }
}
