package app.core;

/**
 * TPA SDK: names of per-unit storage entries (key aliases, preference files), made unique per unit
 * by appending the unit's name.
 */
public final class SuffixedKeys {
    private SuffixedKeys() {
    }

    /** base + "_" + suffix, or base alone when there is no suffix. */
    public static String withSuffix(String base, String suffix) {
        if (suffix == null || suffix.isEmpty()) {
            return base;
        }
        return base + "_" + suffix;
    }
}
