package app.core;

import android.util.LongSparseArray;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Clears the unthemed entries of an {@code android.content.res.ThemedResourceCache} through reflection.
 * The class and field lookups are done only once and their results are cached.
 */
final class ThemedResourceCacheCleaner {

    private static Class<?> themedResourceCacheClass;
    private static Field unthemedEntriesField;

    static boolean fieldsResolved;
    static Field themedCacheField;
    static Field themedEntriesField;

    private static boolean classLookupDone;
    private static boolean fieldLookupDone;
    static boolean initialized;

    @SuppressWarnings("ConstantConditions")
    static void clearUnthemedEntries(Object themedResourceCache) {
        // Each lookup runs once even if it fails. A missing class or field stays null, and later
        // calls return early.
        if (!classLookupDone) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ignored) {}
            classLookupDone = true;
        }

        if (themedResourceCacheClass == null) {
            // The ThemedResourceCache class is gone, so there's no point in looking for the fields.
            return;
        }

        if (!fieldLookupDone) {
            try {
                unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                // This lets get() read the field regardless of its access modifier.
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            fieldLookupDone = true;
        }

        if (unthemedEntriesField == null) {
            // The mUnthemedEntries field was not found. Give up.
            return;
        }

        LongSparseArray<WeakReference<?>> entries;
        try {
            // noinspection unchecked
            entries = (LongSparseArray<WeakReference<?>>) unthemedEntriesField.get(themedResourceCache);
        }
        catch (IllegalAccessException ignored) {
            entries = null;
        }

        if (entries == null) {
            return;
        }

        // Only unthemed entries are cleared. Themed entries are left untouched.
        entries.clear();
    }
}
