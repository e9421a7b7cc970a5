/*
 * Creates one single-thread executor per holder, so tasks submitted to it run one at a time in
 * submission order.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a single-thread executor.
 */
public final class ExecutorHolder
{
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ExecutorHolder()
    {
        HceSupport.logDebug();
    }
}
