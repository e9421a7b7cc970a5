package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Frees the native resources of its owner through the handle, once: further release() calls do
 * nothing. The handle keeps no reference back to the owner.
 */
public final class NativeResourceDisposer {

    private final ResourceDisposable handle;

    private final AtomicBoolean released = new AtomicBoolean();

    public NativeResourceDisposer(Object owner, ResourceDisposable handle) {
        this.handle = handle;
    }

    public void release() {
        if (this.released.compareAndSet(false, true)) {
            this.handle.dispose();
        }
    }
}
