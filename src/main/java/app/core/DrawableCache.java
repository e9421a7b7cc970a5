package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The drawable loader ContextResources hands its lookups to (appcompat's
 * ResourceManagerInternal.onDrawableLoadedFromResources in the library): loads the drawable with the
 * plain Resources lookup, then applies the tint list the app's DrawableManager knows for that id.
 */
final class DrawableCache {
    private static DrawableCache instance;

    static synchronized DrawableCache getInstance() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    synchronized Drawable loadDrawable(Context context, ContextResources resources, int id) {
        Drawable drawable = resources.getDrawableFromSuper(id);
        if (drawable == null) {
            return null;
        }
        ColorStateList tint = DrawableManager.getInstance().loadColorStateList(context, id);
        if (tint != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(drawable, tint);
        }
        return drawable;
    }
}
