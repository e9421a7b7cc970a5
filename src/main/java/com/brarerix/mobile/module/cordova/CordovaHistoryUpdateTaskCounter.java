package com.brarerix.mobile.module.cordova;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.ApiMarker;

/**
 * Counts history tasks that have started but not yet finished or been stopped, using an
 * AtomicInteger so callers on any thread read consistent values.
 */
@ApiMarker
public class CordovaHistoryUpdateTaskCounter {
    private static final AtomicInteger counter = new AtomicInteger();

    public static void decrease() {
        counter.decrementAndGet();
    }

    @ApiMarker
    public static int getCount() {
        return counter.get();
    }

    public static void increase() {
        counter.incrementAndGet();
    }
}
