package app.core;

/**
 * State of fingerprint login on this device. The code is what is kept in the preferences and
 * passed in exception parameters; fromString reads it back.
 */
public enum StatusCode2 {
    UNKNOWN("UNKNOWN"),
    ACTIVE("ACTIVE"),
    OFF("OFF"),
    DISABLED("DISABLED"),
    BLOCKED("BLOCKED"),
    LOCKED("LOCKED");

    private final String code;

    StatusCode2(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The status with the given code, or UNKNOWN for a null or unknown code. */
    public static StatusCode2 fromString(final String code) {
        for (final StatusCode2 status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
