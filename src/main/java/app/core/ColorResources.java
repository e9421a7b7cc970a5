/*
 * Resolves color state lists from resource ids. On API 23 and later it defers to
 * Context.getColorStateList; on older versions it checks a per-Context cache, then inflates the
 * resource as XML with the context theme and caches the result, and otherwise falls back to
 * ContextCompat. Each cache entry is reused only while the Resources configuration still equals
 * the one stored with it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

@SuppressLint({"RestrictedAPI"})
public final class ColorResources {
    // Weak keys let a Context's cache be dropped once nothing else holds that Context strongly.
    private static final WeakHashMap<Context, SparseArray<CacheEntry>> cachesByContext = new WeakHashMap(0);
    // Guards every read and write of cachesByContext, because neither WeakHashMap nor SparseArray
    // is synchronized.
    private static final Object lock = new Object();
    // Holds one TypedValue per thread so isColorResource does not allocate on each lookup.
    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();

    // Pairs an inflated list with the configuration it was built under, so later lookups can
    // detect that it is stale.
    static class CacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    private static void cacheColorStateList(Context context, int i, ColorStateList colorStateList) {
        synchronized (lock) {
            SparseArray sparseArray = (SparseArray) cachesByContext.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                cachesByContext.put(context, sparseArray);
            }
            // When the id is not greater than the last key, append falls back to a sorted put,
            // which replaces any entry with the same id.
            sparseArray.append(i, new CacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        synchronized (lock) {
            SparseArray sparseArray = (SparseArray) cachesByContext.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                CacheEntry cacheEntry = (CacheEntry) sparseArray.get(i);
                if (cacheEntry != null) {
                    if (cacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        ColorStateList colorStateList = cacheEntry.colorStateList;
                        return colorStateList;
                    }
                    // Removing the stale entry makes the caller inflate afresh and cache the
                    // result under the current configuration.
                    sparseArray.remove(i);
                }
            }
            return null;
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        // Inflation returns null for plain color values and for XML that fails to parse, and both
        // cases fall through to ContextCompat.
        ColorStateList inflateColorStateList = inflateColorStateList(context, i);
        if (inflateColorStateList != null) {
            cacheColorStateList(context, i, inflateColorStateList);
            return inflateColorStateList;
        }
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        return DrawableManager.getInstance().getDrawable(context, i);
    }

    private static ColorStateList inflateColorStateList(Context context, int i) {
        // A plain color value has no XML to parse, so inflation is skipped.
        if (isColorResource(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isColorResource(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue obtainTypedValue = obtainTypedValue();
        boolean isColorInt = true;
        // Passing true follows references, so the type checked is that of the final resolved
        // value.
        resources.getValue(i, obtainTypedValue, true);
        // Types 28..31 are the color int value types
        if (obtainTypedValue.type < 28 || obtainTypedValue.type > 31) {
            isColorInt = false;
        }
        return isColorInt;
    }

    private static TypedValue obtainTypedValue() {
        // getValue overwrites the reused instance on each call, so a caller must read it before
        // the next lookup on the same thread.
        TypedValue typedValue = typedValueCache.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue newTypedValue = new TypedValue();
        typedValueCache.set(newTypedValue);
        return newTypedValue;
    }
}
