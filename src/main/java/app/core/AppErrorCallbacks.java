package app.core;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import java.net.SocketException;

/**
 * RxJava's global error handler (RxJavaPlugins.setErrorHandler): errors that no subscriber could
 * take. Network failures and interruptions of an already cancelled stream are expected and
 * dropped; anything else is a bug and goes to the thread's uncaught-exception handler.
 */
public final class AppErrorCallbacks implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable;
        if (error instanceof UndeliverableException && error.getCause() != null) {
            error = error.getCause();
        }
        if (error instanceof IOException || error instanceof SocketException
                || error instanceof InterruptedException) {
            return;
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
