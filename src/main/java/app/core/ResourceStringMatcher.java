package app.core;

import android.content.Context;

/**
 * Provides utility methods for matching input strings against predefined values
 * from Android resources (e.g., string arrays defined in XML).
 */
final class ResourceStringMatcher {

    /**
     * Checks if the given input string begins with any value from the specified string array resource.
     *
     * @param ctx       the context used to access resources
     * @param input     the input string to check; if null, returns false
     * @param arrayRes  the resource ID of the string array to match against
     * @return true if the input starts with any value in the array, false otherwise
     */
    static boolean startsWithAnyString(Context ctx, String input, int arrayRes) {
        if (input == null) return false;
        // The array is read anew on each call; nothing is cached between calls.
        String[] values = ctx.getResources().getStringArray(arrayRes);
        for (String s : values) {
            // An empty entry in the array matches every non-null input, since any string starts
            // with the empty string.
            if (input.startsWith(s)) return true;
        }
        // Also reached when the array is empty.
        return false;
    }

    /**
     * Checks if the given input string is exactly equal to any value from the specified string array resource.
     *
     * @param ctx       the context used to access resources
     * @param input     the input string to check; if null, returns false
     * @param arrayRes  the resource ID of the string array to match against
     * @return true if the input matches any value in the array exactly, false otherwise
     */
    static boolean equalsAnyString(Context ctx, String input, int arrayRes) {
        if (input == null) return false;
        String[] values = ctx.getResources().getStringArray(arrayRes);
        for (String s : values) {
            // Matching is exact and case-sensitive; a mere prefix does not count.
            if (input.equals(s)) return true;
        }
        return false;
    }
}
