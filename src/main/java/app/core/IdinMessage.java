package app.core;

/**
 * A message the iDIN backend attaches to a result: how severe it is and what happened (the iDEAL app
 * did not open but the flow ended some way, or an age / WWFT check failed). EnumMappings numbers both
 * enums for the screens' switches. Only the enums are used in the tree so far.
 */
public final class IdinMessage {

    public enum Severity {
        CRITICAL,
        ERROR,
        WARNING,
        INFO
    }

    public enum Type {
        IDEAL_NOT_OPEN_BUT_SUCCESS,
        IDEAL_NOT_OPEN_BUT_CANCELLED,
        IDEAL_NOT_OPEN_BUT_FAILURE,
        IDEAL_NOT_OPEN_BUT_EXPIRED,
        AGE_CHECK_FAILED,
        WWFT_CHECK_FAILED
    }
}
