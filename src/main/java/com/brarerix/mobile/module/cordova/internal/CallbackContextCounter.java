package com.brarerix.mobile.module.cordova.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counter to count how many {@link org.apache.cordova.CallbackContext} are actually open.
 * When a {@link org.apache.cordova.CallbackContext} has made a result it is automatically closed.
 */
public final class CallbackContextCounter {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    private static final AtomicInteger counter = new AtomicInteger();

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    private CallbackContextCounter() {
        super();
    }

    // -------------------------------------------------------------------------
    // Public Methods
    // -------------------------------------------------------------------------

    /**
     * Decreases the counter.
     */
    public static void decrease() {
        counter.decrementAndGet();
    }

    /**
     * Returns the counter.
     *
     * @return the counter.
     */
    public static int getCount() {
        return counter.get();
    }

    /**
     * Increases the counter.
     */
    public static void increase() {
        counter.incrementAndGet();
    }
}
