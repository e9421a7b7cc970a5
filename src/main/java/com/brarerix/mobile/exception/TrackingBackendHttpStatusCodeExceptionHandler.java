/*
 * Extends the HTTP-status exception handler so that, after the base class handles a status error,
 * an analytics event is recorded. The return value stays the base class's own answer.
 */
package com.brarerix.mobile.exception;

import androidx.fragment.app.FragmentActivity;

import app.core.Analytics;
import app.core.BaseException;
import app.core.ComponentResolver;
import app.core.Provider2;
import app.core.ExceptionHandlerFactory;
import app.core.Sized;
import app.core.StatusException;

import com.brarerix.mobile.R;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;

public final class TrackingBackendHttpStatusCodeExceptionHandler extends BackendHttpStatusCodeExceptionHandler {
    public TrackingBackendHttpStatusCodeExceptionHandler(ExceptionHandlerFactory exceptionHandlerFactory, Provider2 dialogBuilderFactory) {
        super(exceptionHandlerFactory, dialogBuilderFactory);
    }

    @Override
    public final boolean handleError(FragmentActivity activity, BaseException exception) {
        boolean shouldTrack = true;
        // The base handler runs first. Tracking is skipped when it declines, when the exception is
        // not a StatusException, or when activity is null, since null fails the instanceof check.
        boolean handled = super.handleError(activity, exception);
        if (!handled || !(exception instanceof StatusException) || !(activity instanceof FragmentActivity)) {
            shouldTrack = false;
        }
        if (shouldTrack) {
            Analytics analytics = ComponentResolver.getComponent(activity).analytics();
            // Activities implementing Sized add their size2() value to the event. Others log it
            // with the event id alone.
            if (activity instanceof Sized) {
                analytics.trackEvent(R.string.analytics_event_backend_status_error, ((Sized) activity).size2());
            } else {
                analytics.trackEvent(R.string.analytics_event_backend_status_error);
            }
        }
        return handled;
    }
}
