package com.brarerix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.UncaughtErrorHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (INGApplication.onCreate) installs its RxJava error handler: an error that reaches
 * a stream whose subscriber has gone is dropped when a network failure or an interruption caused it,
 * and goes to the thread's uncaught-exception handler otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RxUndeliverableErrorTest {

    @Test
    public void recoverableErrorsAreDroppedAndOthersReported() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof INGApplication);
        assertTrue(RxJavaPlugins.getErrorHandler() instanceof UncaughtErrorHandler);

        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            AtomicReference<ObservableEmitter<Object>> emitter = new AtomicReference<>();
            Disposable subscription = Observable.create(emitter::set).subscribe(item -> { }, error -> { });
            subscription.dispose();

            emitter.get().onError(new SocketTimeoutException("read timed out"));
            emitter.get().onError(new RuntimeException(new InterruptedException()));
            assertTrue(reported.isEmpty());

            ArithmeticException bug = new ArithmeticException("divide by zero");
            emitter.get().onError(bug);
            assertEquals(1, reported.size());
            assertTrue(reported.get(0) instanceof UndeliverableException);
            assertSame(bug, reported.get(0).getCause());

            IllegalStateException first = new IllegalStateException("first");
            IllegalArgumentException second = new IllegalArgumentException("second");
            emitter.get().onError(new CompositeException(first, second));
            assertEquals(2, reported.size());
            assertSame(second, reported.get(1));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }
}
