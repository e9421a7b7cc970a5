package app.core;

/**
 * Version of the proxy protocol spoken with the backend
 * (com.brarerix.mobile.security.ProxyProtocolVersion), oldest first.
 */
public enum ProtocolVersion {
    V1_1("1.1"),
    V2_0("2.0"),
    V3_0("3.0");

    private final String value;

    ProtocolVersion(String value) {
        this.value = value;
    }

    /** The version as the backend names it, e.g. "2.0". */
    public final String stringValue() {
        return value;
    }

    public final boolean isAtLeast(ProtocolVersion other) {
        return compareTo(other) >= 0;
    }

    public final boolean getHasPreviousVersion() {
        return ordinal() > 0;
    }

    /** The version before this one; the oldest has none. */
    public final ProtocolVersion previousVersion() {
        if (!getHasPreviousVersion()) {
            throw new IllegalStateException("No proxy protocol version before " + name());
        }
        return values()[ordinal() - 1];
    }
}
