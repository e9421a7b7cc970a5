/*
 * Loader base that keeps a pending request in an atomic reference and reloads on start only when a
 * request is set and content has changed. A result is held in currentData, passed on only while
 * the loader is started, and then cleared. Reset drops both the request and any held result.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DataLoader<I, D extends BaseEntity> extends AsyncLoaderBase<D> {
    public final AtomicReference<I> pendingRequest = new AtomicReference<>();
    private D currentData;

    public DataLoader(Context context) {
        super(context);
    }

    @Override
    public void onCanceled(D data) {
        storeResult(data);
    }

    /**
     * Cancelled results go through here, so a subclass overriding storeResult sees them; the held
     * copy is discarded either way.
     */
    public void storeResult(D data) {
        super.onCanceled(data);
        this.currentData = null;
    }

    @Override
    public final void deliverResult(D data) {
        if (isReset()) {
            this.pendingRequest.set(null);
            this.currentData = null;
            return;
        }
        this.currentData = data;
        // While stopped, the result stays in currentData and is not forwarded.
        if (isStarted()) {
            super.deliverResult(data);
            this.currentData = null;
        }
    }

    @Override
    public final void onReset() {
        super.onReset();
        cancelLoad();
        this.pendingRequest.set(null);
        this.currentData = null;
    }

    @Override
    public final void onStartLoading() {
        if (takeContentChanged() && this.pendingRequest.get() != null) {
            forceLoad();
        }
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }
}
