package app.core;

import java.util.regex.Pattern;

/**
 * Holds a flag and a pattern for numeric suffixes such as "$1" at the end of a class name.
 */
public final class AnonymousClassNames {
    /**
     * Matches one or more trailing groups, e.g. "$1$2" in "Outer$1$2".
     */
    private static final Pattern ANONYMOUS_SUFFIX_PATTERN = Pattern.compile("(\\$\\d+)+$");
    public static boolean enabled = false;
}
