/*
 * Process-wide count of outstanding polling work, held in static state so it is never
 * instantiated: increment and decrement move one atomic counter and getCount reads it. Callers may
 * also register or clear idle callbacks in a shared list, which decrement walks each time the
 * count drops to exactly zero.
 */
package com.brarerix.mobile.module.onboarding.infrastructure.polling;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.ApiMarker;

@ApiMarker
public class PollerResourceCounter {
    private static final AtomicInteger counter = new AtomicInteger();

    private static final ArrayList<TransitionToIdleCallback> callbacks = new ArrayList<>();

    private PollerResourceCounter() {
    }

    public interface TransitionToIdleCallback {
    }

    public static void addTransitionToIdleCallback(TransitionToIdleCallback callback) {
        callbacks.add(callback);
    }

    public static void clearTransitionToIdleCallbacks() {
        PollerResourceCounter.callbacks.clear();
    }

    public static void decrement() {
        // Only the step that lands on exactly 0 walks the list. For example, 2→1 does not, 1→0
        // does, and a decrement from 0 gives -1 without a walk, since nothing stops the count
        // going negative.
        if (PollerResourceCounter.counter.decrementAndGet() == 0) {
            for (TransitionToIdleCallback c : PollerResourceCounter.callbacks) {
                // The callback interface declares no methods, so nothing is notified here.
            }
        }
    }

    @ApiMarker
    public static int getCount() {
        return PollerResourceCounter.counter.get();
    }

    public static void increment() {
        PollerResourceCounter.counter.incrementAndGet();
    }
}
