package app.core;

/**
 * An onboarding session: its token, session secret, the values needed to activate it and the
 * instant (epoch millis) at which it stops being valid.
 */
public final class ExpirableToken {
    public final String sessionToken;
    public final EncodedValue encodedSecret;
    public final SecretPayload secretPayload;
    public final String userId;
    public final String serverData;
    public long expiresAt;

    private ExpirableToken(Builder builder) {
        this.sessionToken = builder.sessionToken;
        this.encodedSecret = builder.encodedSecret;
        this.secretPayload = builder.secretPayload;
        this.userId = builder.userId;
        this.serverData = builder.serverData;
        this.expiresAt = builder.expiresAt;
    }

    public final boolean isValidAt(long timeMillis) {
        return timeMillis < this.expiresAt;
    }

    public static final class Builder {
        public String sessionToken;
        public EncodedValue encodedSecret;
        public SecretPayload secretPayload;
        public String userId;
        public String serverData;
        public long expiresAt;

        public final ExpirableToken build() {
            return new ExpirableToken(this);
        }
    }
}
