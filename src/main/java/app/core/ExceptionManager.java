package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oneapp.exceptions.handlers.BackendErrorCodeExceptionHandler;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;
import oneapp.exceptions.handlers.GeneralExceptionHandler;
import oneapp.exceptions.handlers.SecurityProxyExceptionHandler;

/**
 * Shows the dialog for a backend exception (oneapp.exceptions.manager.ExceptionManager). Handlers
 * that screens register under a name (held weakly, so a closed screen drops out) are asked
 * first, then the standard handlers in the order of the constructor. The first handler that
 * deals with the exception ends the search.
 */
public class ExceptionManager {
    public final Provider2 dialogFactory;
    public final Map<String, WeakReference<DialogEventListener>> handlers = new LinkedHashMap<>();
    private final List<DialogEventListener> defaultHandlers;

    public ExceptionManager(ExceptionHandlerFactory exceptionHandlerFactory, Provider2 dialogFactory,
                            BackendErrorCodeExceptionHandler backendErrorCodeExceptionHandler,
                            SecurityProxyExceptionHandler securityProxyExceptionHandler,
                            BackendHttpStatusCodeExceptionHandler backendHttpStatusCodeExceptionHandler,
                            GeneralExceptionHandler generalExceptionHandler) {
        this.dialogFactory = dialogFactory;
        this.defaultHandlers = Arrays.<DialogEventListener>asList(backendErrorCodeExceptionHandler,
                securityProxyExceptionHandler, backendHttpStatusCodeExceptionHandler, generalExceptionHandler);
    }

    /** The screen that currently shows this manager's errors (held weakly); null when none. */
    public WeakReference<Fragment> attachedScreen;

    /** A screen registers itself while its view exists (TransferFragment.onCreateView). */
    public void attach(Fragment screen) {
        attachedScreen = new WeakReference<>(screen);
    }

    /** Undoes attach; a screen that is not the attached one changes nothing. */
    public void detach(Fragment screen) {
        if (attachedScreen != null && attachedScreen.get() == screen) {
            attachedScreen = null;
        }
    }

    /**
     * Returns true if a handler dealt with the exception (and showed what it needed to).
     */
    public boolean handleException(FragmentActivity activity, BaseException exception) {
        List<DialogEventListener> registered = new ArrayList<>();
        for (WeakReference<DialogEventListener> reference : handlers.values()) {
            DialogEventListener handler = reference.get();
            if (handler != null) {
                registered.add(handler);
            }
        }
        for (DialogEventListener handler : registered) {
            if (handler.handleError(activity, exception)) {
                return true;
            }
        }
        for (DialogEventListener handler : defaultHandlers) {
            if (handler.handleError(activity, exception)) {
                return true;
            }
        }
        return false;
    }
}
