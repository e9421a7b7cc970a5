package app.core;

/**
 * The exception types that error reporting leaves out (ErrorReportingModule passes them to
 * ErrorReportingFeature as its ignored exceptions). The first commit names none, so none are
 * left out.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class[] getClasses() {
        return new Class[0];
    }
}
