/*
 * Exposes fixed feature switches as static methods that each return a hard-coded boolean without
 * reading any state, so every call gives the same answer and nothing has to be set up first. The
 * static initializer only builds local values.
 */
package app.core;

public final class FeatureFlags {
    static {
        // Unused build switch values.
        Boolean defaultOff = Boolean.FALSE;
        Boolean fallbackOff = Boolean.FALSE;
        Boolean defaultOn = Boolean.TRUE;
        Boolean fallbackOn = Boolean.TRUE;
        Boolean standardOn = Boolean.TRUE;
        Boolean standardOff = Boolean.FALSE;
        Boolean extraOn = Boolean.TRUE;
        Boolean optionalOn = Boolean.TRUE;
        Boolean reserveOn = Boolean.TRUE;
    }

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static boolean isScreenCaptureAllowed() {
        return false;
    }

    public static boolean isExtendedFeatureEnabled() {
        return true;
    }

    public static boolean isOptionalFeatureEnabled() {
        return true;
    }

    @Deprecated
    public static boolean isDeprecatedFeatureEnabled() {
        return false;
    }
}
