/*
 * Fans SDK lifecycle callbacks out to registered listeners. Each JalleLor.Listener callback wraps
 * its arguments in an SdkEvent, records it as the last event, and posts one delivery per listener
 * through ThreadUtils. The stored last event lets a listener added with replay receive it.
 * Terminal events also reset the shared capture state on JalleLor.
 */
package com.jallelor.sdk;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.events.CancelledEvent;
import com.jallelor.sdk.events.ConnectedEvent;
import com.jallelor.sdk.events.ConnectingEvent;
import com.jallelor.sdk.events.ErrorEvent;
import com.jallelor.sdk.events.FailureEvent;
import com.jallelor.sdk.events.ProcessingEvent;
import com.jallelor.sdk.events.SdkEvent;
import com.jallelor.sdk.events.SuccessEvent;
import com.jallelor.sdk.geometry.ThreadUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Handles dispatching and replaying of {@link SdkEvent}s. */
class EventDispatcher implements JalleLor.Listener {
    /**
     * Listeners are weak keys, so one no longer referenced elsewhere drops out without
     * removeListener; adding the same listener twice keeps one entry.
     */
    private Set<JalleLor.Listener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Newest event, used for replay; null before any event or after clearLastEvent, and then a
     * replay delivers nothing.
     */
    private SdkEvent lastEvent;

    private void dispatchTo(JalleLor.Listener listener) {
        synchronized (this) {
            if (this.lastEvent != null) {
                this.lastEvent.dispatch(listener);
            }
        }
    }

    private void dispatch(SdkEvent sdkEvent){
        // Recorded before delivery, so a listener added with replay after this point gets this
        // event.
        setLastEvent(sdkEvent);
        synchronized (this) {
            listeners.forEach(listener -> {
                // Each listener gets its own posted task; the lock guards only the iteration over
                // the set.
                ThreadUtils.post(() -> dispatchEvent(sdkEvent, listener));
            });
        }
        // The reset follows the posting, so listeners may already see capture inactive when they
        // run.
        if (sdkEvent.isTerminal()) {
            JalleLor.captureActive.set(false);
            JalleLor.captureManager = null;
        }
    }

    private static void dispatchEvent(SdkEvent sdkEvent, JalleLor.Listener listener) {
        sdkEvent.dispatch(listener);
    }

    void addListener(JalleLor.Listener listener, boolean isReplay) {
        synchronized (this) {
            listeners.add(listener);
            if (isReplay) {
                replayLastEvent(listener);
            }
        }
    }

    boolean hasListeners() {
        synchronized (this) {
            return !listeners.isEmpty();
        }
    }

    void removeListener(JalleLor.Listener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    void clearLastEvent() {
        synchronized (this) {
            lastEvent = null;
        }
    }

    void replayLastEvent(JalleLor.Listener listener) {
        synchronized (this) {
            if (listener != null) {
                // The posted task reads lastEvent when it runs, not now, so an event dispatched or
                // cleared in between changes what is replayed.
                ThreadUtils.post(() -> dispatchTo(listener));
            }
        }
    }

    void setLastEvent(SdkEvent sdkEvent) {
        synchronized (this) {
            lastEvent = sdkEvent;
        }
    }

    @Override
    public void onCancelled() {
        dispatch(new CancelledEvent());
    }

    @Override
    public void onConnected() {
        dispatch(new ConnectedEvent());
    }

    @Override
    public void onConnecting() {
        dispatch(new ConnectingEvent());
    }

    @Override
    public void onError(JalleLorException e) {
        dispatch(new ErrorEvent(e));
    }

    @Override
    public void onFailure(JalleLor.FailureResult failureResult) {
        dispatch(new FailureEvent(failureResult));
    }

    @Override
    public void onProcessing(double progress, String message) {
        dispatch(new ProcessingEvent(progress, message));
    }

    @Override
    public void onSuccess(JalleLor.SuccessResult successResult) {
        dispatch(new SuccessEvent(successResult));
    }
}
