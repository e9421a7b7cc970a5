package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A network call run on an executor, whose outcome goes to the callbacks registered on it: the
 * result to the ResultCallback2, a failure (the call's own exception, unwrapped) to the
 * ErrorCallback. Callbacks registered after the call finished are served at once.
 */
public class BatchTask<T> extends FutureTask<T> {

    private static final class Subscription {
        final ResultCallback2 result;
        final ErrorCallback error;
        final boolean onMainThread;

        Subscription(ResultCallback2 result, ErrorCallback error, boolean onMainThread) {
            this.result = result;
            this.error = error;
            this.onMainThread = onMainThread;
        }
    }

    private final List<Subscription> subscriptions = new ArrayList<>();
    private boolean finished;

    public BatchTask(Callable<T> call) {
        super(call);
    }

    /** Adds callbacks, called on the thread that finishes the call. */
    public void addCallbacks(ResultCallback2 result, ErrorCallback error) {
        subscribe(result, error, false);
    }

    /** Replaces the callbacks registered so far. */
    public void setCallbacks(ResultCallback2 result, ErrorCallback error) {
        synchronized (subscriptions) {
            subscriptions.clear();
        }
        subscribe(result, error, false);
    }

    /** Adds callbacks; with onMainThread they are posted to the main looper. */
    public void subscribe(ResultCallback2 result, ErrorCallback error, boolean onMainThread) {
        Subscription subscription = new Subscription(result, error, onMainThread);
        boolean deliverNow;
        synchronized (subscriptions) {
            subscriptions.add(subscription);
            deliverNow = finished;
        }
        if (deliverNow) {
            deliver(subscription);
        }
    }

    @Override
    protected void done() {
        List<Subscription> toServe;
        synchronized (subscriptions) {
            finished = true;
            toServe = new ArrayList<>(subscriptions);
        }
        for (Subscription subscription : toServe) {
            deliver(subscription);
        }
    }

    private void deliver(final Subscription subscription) {
        Runnable delivery = new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                Object value;
                try {
                    value = get();
                } catch (ExecutionException e) {
                    if (subscription.error != null) {
                        subscription.error.onError(e.getCause() != null ? e.getCause() : e);
                    }
                    return;
                } catch (Exception e) {
                    if (subscription.error != null) {
                        subscription.error.onError(e);
                    }
                    return;
                }
                if (subscription.result != null) {
                    subscription.result.onResult(value);
                }
            }
        };
        if (subscription.onMainThread) {
            new Handler(Looper.getMainLooper()).post(delivery);
        } else {
            delivery.run();
        }
    }
}
