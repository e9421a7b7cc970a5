/*
 * Returns the runtime simple class name of any object, keeping only the first 23 characters when
 * it is longer, so a 30-character name loses its last 7.
 */
package app.core;

public final class TagUtilsKt {
    // Simple class name, cut to at most 23 characters
    public static final String getTAG(Object $this$TAG) {
        String tag = $this$TAG.getClass().getSimpleName();
        int length = tag.length();
        boolean fits = true;
        if (length > 23) {
            fits = false;
        }

        if (fits) {
            return tag;
        } else {
            tag = tag.substring(0, 23);
            return tag;
        }
    }
}
