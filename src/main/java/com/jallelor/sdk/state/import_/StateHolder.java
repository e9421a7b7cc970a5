/*
 * Holds the current State under a lock, drops any update that arrives after a settled state, and
 * delivers each accepted state to one visitor via dispatch.
 */
package com.jallelor.sdk.state.import_;

import androidx.annotation.NonNull;

import com.jallelor.sdk.geometry.ExpiringValue;

public final class StateHolder {

    /**
     * One EmptyState shared by all holders; it is never settled, so the first setState goes
     * through.
     */
    private static final State initialState = new State.EmptyState();
    private final ExpiringValue<Status2> cache = new ExpiringValue<>(750L);
    private final State.StateVisitor visitor;

    public StateHolder(@NonNull State.StateVisitor visitor) {
        this.visitor = visitor;
    }

    @NonNull
    private volatile State state = initialState;

    @NonNull
    public State getState() {
        synchronized (this) {
            return state;
        }
    }

    public void setState(@NonNull State state) {
        synchronized (this) {
            // Returning here discards the update without dispatching it.
            if (this.state.isSettled()) return;
            // Consecutive status updates are filtered through a short-lived cache to suppress repeats.
            if (this.state instanceof State.StatusState && state instanceof State.StatusState) {
                final State.StatusState newStatus = (State.StatusState) state;
                final Status2 cached = cache.getValue();
                // Once a ready status is cached, further status-to-status updates are dropped for
                // as long as getValue returns it.
                if (cached != null && cached.isReady()) return;
                if (newStatus.getStatus().isWaiting()) {
                    // Waiting statuses go through refreshValue, and the update is dropped when its
                    // result is the same reference as the prior cached value.
                    if (cached == cache.refreshValue(newStatus.getStatus())) return;
                } else {
                    // Example: the cache holds status A and A arrives again, so it is dropped; B
                    // arrives, so B is cached and the state changes.
                    if (cached == newStatus.getStatus()) return;
                    cache.setValue(newStatus.getStatus());
                }
            }
            this.state = state;
            // Dispatch happens while the lock is still held, so dispatch calls follow the order in
            // which states were accepted.
            this.state.dispatch(visitor);
        }
    }

}
