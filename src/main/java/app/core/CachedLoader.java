/*
 * Loader base that caches the last delivered result, re-delivers it whenever loading restarts, and
 * reloads in the background only when content changed or nothing is cached yet. The session token
 * and key are copied from the LoginSession once, at construction, and exposed through getCacheKey
 * and getCacheData.
 */
package app.core;

import android.content.Context;

public abstract class CachedLoader<T> extends AsyncLoaderBase<T> {
    private final String cacheKey;
    private final byte[] cacheVector;
    private T cachedResult;
    private final boolean requiresKey;

    public CachedLoader(Context context, LoginSession loginSession) {
        this(context, loginSession, (byte) 0);
    }

    /**
     * Without a session both fields stay null, and since requiresKey is always true,
     * onStartLoading then returns at once, so the loader never loads.
     */
    private CachedLoader(Context context, LoginSession loginSession, byte b) {
        super(context);
        if (loginSession != null) {
            this.cacheKey = loginSession.sessionToken;
            this.cacheVector = loginSession.encryptionKey;
        } else {
            this.cacheKey = null;
            this.cacheVector = null;
        }
        this.requiresKey = true;
    }

    @Override
    public final void deliverResult(T result) {
        // A result that arrives after reset is dropped rather than cached.
        if (isReset()) {
            return;
        }
        this.cachedResult = result;
        super.deliverResult(result);
    }

    @Override
    public final void onReset() {
        super.onReset();
        cancelLoad();
        this.cachedResult = null;
    }

    @Override
    public final void onStartLoading() {
        if (this.requiresKey && this.cacheKey == null) {
            return;
        }
        T t = this.cachedResult;
        if (t != null && !isReset()) {
            this.cachedResult = t;
            super.deliverResult(t);
        }
        // takeContentChanged clears the changed flag as it reads it. On a first start the cache is
        // empty, so a load is always forced.
        if (takeContentChanged() || this.cachedResult == null) {
            forceLoad();
        }
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    public final byte[] getCacheData() {
        return this.cacheVector;
    }
}
