package app.core;

/**
 * Status of a security-proxy response envelope, read by SecureNetworkClient: OK carries the
 * (encrypted) response; the others make it throw the matching exception (AUTHENTICATE ->
 * StatusException, BLOCKED -> ServerHeadersException, BUSY -> ParameterException, OUTAGE ->
 * NetworkHeadersException, MAINTENANCE -> ResponseHeadersException, DISABLED ->
 * AuthHeadersException). A status this app does not know is UNKNOWN.
 */
public enum ResponseStatus {
    OK,
    AUTHENTICATE,
    BLOCKED,
    BUSY,
    OUTAGE,
    MAINTENANCE,
    DISABLED,
    UNKNOWN;

    /** The status named by the given text (case-insensitive), or UNKNOWN for null or unknown text. */
    public static ResponseStatus valueOfSafe(String name) {
        if (name != null) {
            for (ResponseStatus status : values()) {
                if (status.name().equalsIgnoreCase(name.trim())) {
                    return status;
                }
            }
        }
        return UNKNOWN;
    }
}
