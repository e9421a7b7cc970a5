// Stand-in for the TPA mobile-security SDK's proxy token (com.brarerix.msf.android.http.proxying.Token),
// which no registry serves: a token of a ProxyProfile and the instant (epoch millis) it expires.
package app.core;

public final class Token {
    private final String value;
    private final long expirationTimeInMs;

    public Token(String value, long expirationTimeInMs) {
        this.value = value;
        this.expirationTimeInMs = expirationTimeInMs;
    }

    public String getValue() {
        return value;
    }

    public long getExpirationTimeInMs() {
        return expirationTimeInMs;
    }

    public boolean isExpiredAt(long timeMillis) {
        return timeMillis >= expirationTimeInMs;
    }

    @Override
    public String toString() {
        return "Token(expirationTimeInMs=" + expirationTimeInMs + ")";
    }
}
