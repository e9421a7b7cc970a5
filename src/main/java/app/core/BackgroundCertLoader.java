/*
 * Produces key pairs off the calling thread. release submits a LoadTask that asks the TaskSource
 * for a key pair and wraps it in a KeyPairHolder. generateKeyPairAsync hands back the pending
 * Future, first calling release if none exists or the finished one holds a null key pair. The
 * Future lives in a static field, so all instances share the most recent load, and each release
 * replaces it.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public final class BackgroundCertLoader extends KeyPairProvider {
    /**
     * Shared by every instance; null until the first release, then replaced on each release.
     */
    private static Future<KeyPairProvider.KeyPairHolder> pendingFuture;
    private final TaskSource source;

    static final class LoadTask implements Callable<KeyPairProvider.KeyPairHolder> {
        private final TaskSource source;

        LoadTask(TaskSource source) {
            this.source = source;
        }

        @Override
        public final KeyPairProvider.KeyPairHolder call() {
            // Any exception from createKeyPair is captured by the Future and surfaces from get as
            // ExecutionException.
            return new KeyPairProvider.KeyPairHolder(this.source.createKeyPair());
        }
    }

    // Starts loading on a new maximum-priority thread
    @Override
    public final void release() {
        // Each call builds a fresh single-thread executor, so repeated releases start separate
        // threads.
        pendingFuture = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }
        }).submit(new LoadTask(this.source));
    }

    public BackgroundCertLoader(TaskSource taskSource) {
        this.source = taskSource;
    }

    // Restarts loading when nothing is pending or the last result holds no key pair
    @Override
    public final Future<KeyPairProvider.KeyPairHolder> generateKeyPairAsync() throws InterruptedException, ExecutionException {
        Future<KeyPairProvider.KeyPairHolder> future = pendingFuture;
        boolean isNull = (future == null) ? true : false;

        if (isNull) {
            release();
        } else if (pendingFuture.get().keyPair == null) {
            release();
        }

        return pendingFuture;
    }
}
