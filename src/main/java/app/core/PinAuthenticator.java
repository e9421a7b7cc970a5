/*
 * Entry point for PIN login. Each authenticate call builds a new session handler from the
 * provider's default config, and a PinAuthenticatorImpl set to move from the legacy to the latest
 * protocol version. It then checks that the PIN buffer is full and passes the buffer and session
 * to that implementation, so every login gets its own handler and strategy.
 */
package app.core;

public final class PinAuthenticator implements PinAuthenticationStrategy {
    private static final ProtocolVersion LATEST_VERSION = ProtocolVersion.V2_0;
    private static final ProtocolVersion LEGACY_VERSION = ProtocolVersion.V1_1;
    private final VersionedConfigProvider credentialsProvider;
    private final PreferenceStore pinStore;
    private final LoginStep keyStore;
    private final RequestSender sessionStore;

    public PinAuthenticator(
        PreferenceStore       pinStore,
        LoginStep             loginStep,
        RequestSender   sessionStore,
        VersionedConfigProvider credentialsProvider
    ) {
        this.pinStore = pinStore;
        this.keyStore = loginStep;
        this.sessionStore = sessionStore;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public final LoginLoaderResultData authenticate(AsciiBuffer asciiBuffer, LoginSession session) throws ProxyUpgradeException {
        // Built per call, so no handler or strategy state carries over from one login to the next.
        DefaultPinSessionHandler sessionHandler =
                new DefaultPinSessionHandler(pinStore, sessionStore, credentialsProvider.getDefaultConfig());
        PinAuthenticationStrategy strategy =
                new PinAuthenticatorImpl(credentialsProvider, keyStore, sessionHandler,
                        LEGACY_VERSION, LATEST_VERSION);

        // A buffer whose length is below its capacity counts as partly entered or cleared. For
        // example, 3 of 4 digits fails here before any login is tried.
        boolean isComplete = (asciiBuffer.length == asciiBuffer.capacity);

        if (!isComplete) {
            throw new IllegalArgumentException("Pin should be completely entered. Probably the " +
                    "pin is cleared.");
        }

        return strategy.authenticate(asciiBuffer, session);
    }
}
