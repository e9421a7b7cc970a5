/*
 * Wraps a LazyTokenHolder as a Callable that returns its token, fetched once and then cached.
 */
package app.core;

import java.util.concurrent.Callable;

public final class LazyTokenHolder$2 implements Callable {
    final LazyTokenHolder holder;

    public LazyTokenHolder$2(LazyTokenHolder lazyTokenHolder) {
        this.holder = lazyTokenHolder;
    }

    @Override
    public final Object call() {
        return this.holder.getToken();
    }
}
