/*
 * Wraps an existing Resources with the same assets, metrics and configuration, but routes
 * getDrawable through DrawableCache while the given Context is still reachable. Once that Context
 * has been collected, it falls back to normal loading.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextResources extends Resources {
    public static boolean sUseContextDrawables = false;
    /**
     * Held weakly so these resources do not keep the context alive.
     */
    private final WeakReference<Context> contextRef;

    public ContextResources(Context c, Resources r) {
        super(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration());
        this.contextRef = new WeakReference<>(c);
    }

    /**
     * Loads through plain Resources, skipping the cache path that getDrawable takes.
     */
    final Drawable getDrawableFromSuper(int id) {
        return super.getDrawable(id);
    }

    @Override
    public final Drawable getDrawable(int id) {
        Context context = this.contextRef.get();
        if (context != null) {
            return DrawableCache.getInstance().loadDrawable(context, this, id);
        }
        return super.getDrawable(id);
    }
}
