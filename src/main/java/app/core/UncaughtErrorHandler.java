/*
 * RxJava error consumer: an UndeliverableException whose cause chain holds an IOException, an
 * InterruptedException, a ckH, a ckG or a ckW is ignored. Any other error goes to the current
 * thread's handler, a CompositeException first narrowed to one inner exception.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import app.core.ckG;
import app.core.ckH;
import app.core.ckW;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;

public final class UncaughtErrorHandler implements Consumer {
    /**
     * Checks the throwable, then its cause, and so on; reaching null returns false.
     */
    private boolean isRecoverable(Throwable th) {
        boolean flag = th instanceof IOException || (th instanceof InterruptedException) || (th instanceof ckH) || (th instanceof ckG) || (th instanceof ckW);
        if (flag) {
            return true;
        }
        return th != null && isRecoverable(th.getCause());
    }

    // Drops wrapped recoverable errors; everything else goes to the thread's uncaught exception handler.
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // A recoverable error that is not wrapped in UndeliverableException still reaches the
        // handler.
        if ((th instanceof UndeliverableException) && isRecoverable(th.getCause())) {
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread currentThread = Thread.currentThread();
        Throwable th2 = null;
        if (th instanceof CompositeException) {
            // Two or more inner exceptions report the second, one reports the first, and an empty
            // list reports the composite itself.
            List list = ((CompositeException) th).getExceptions();
            if (list.size() >= 2) {
                th2 = (Throwable) list.get(1);
            } else if (list.size() > 0) {
                th2 = (Throwable) list.get(0);
            }
        }
        if (th2 != null) {
            th = th2;
        }
        uncaughtExceptionHandler.uncaughtException(currentThread, th);
    }
}
