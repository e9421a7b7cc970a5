/*
 * Performs a PIN login with a strong-PIN attempt first and one plain attempt as fallback.
 * authenticate checks that the buffer is full, copies it, and calls attemptAuthentication with
 * isStrongPin true. If the result carries upgrade info, it confirms a config exists for the target
 * version and returns. Otherwise it passes a PIN copy and the response payload to the session
 * handler. A PinException from the attempt or the handler switches to authenticateOnce with
 * isStrongPin false. Config and login failures surface as ProxyUpgradeException, and the copies
 * are reset in every outcome.
 */
package app.core;

final class PinAuthenticatorImpl implements PinAuthenticationStrategy {
    private final VersionedConfigProvider credentialsProvider;
    private final LoginStep keyStore;
    private final PinSessionHandler sessionHandler;
    private final ProtocolVersion currentVersion;
    private final ProtocolVersion targetVersion;

    PinAuthenticatorImpl(
        VersionedConfigProvider credentialsProvider,
        LoginStep               keyStore,
        PinSessionHandler       pinSessionHandler,
        ProtocolVersion currentVersion,
        ProtocolVersion targetVersion
    ) {
        this.credentialsProvider = credentialsProvider;
        this.keyStore = keyStore;
        this.sessionHandler = pinSessionHandler;
        this.currentVersion = currentVersion;
        this.targetVersion = targetVersion;
    }

    private LoginLoaderResultData attemptAuthentication(
        AsciiBuffer               asciiBuffer,
        LoginSession        session,
        boolean                   isStrongPin
    ) throws ProxyUpgradeException {
        try {
            {
                // Called only for its failure: a VersionConfigException for currentVersion aborts
                // before performLogin runs.
                credentialsProvider.getConfigFor(currentVersion);
                return keyStore.performLogin(asciiBuffer, session, isStrongPin);
            }
        } catch (VersionConfigException | CodedException cause) {
            cause.getMessage();
            throw new ProxyUpgradeException(cause);
        }
    }

    private LoginLoaderResultData authenticateOnce(AsciiBuffer asciiBuffer, LoginSession session) throws ProxyUpgradeException {
        try {
            return attemptAuthentication(asciiBuffer, session, false);
        } catch (ProxyUpgradeException cause) {
            throw new ProxyUpgradeException(cause);
        }
    }

    @Override
    public final LoginLoaderResultData authenticate(
        AsciiBuffer               asciiBuffer,
        LoginSession        session
    ) throws ProxyUpgradeException {
        boolean isComplete = (asciiBuffer.length == asciiBuffer.capacity);

        if (!isComplete) {
            throw new IllegalArgumentException("Pin should be completely entered. Probably the pin is cleared.");
        }

        // Copies of the pin: one for the session handler, one spare, one for the fallback login.
        // All of them are cleared when the attempt ends.
        AsciiBuffer handlerCopy = null;
        AsciiBuffer spareCopy = null;
        AsciiBuffer fallbackCopy = null;

        try {
            // Copies are taken before the first attempt, so the handler and the fallback work from
            // their own buffers rather than from the caller's buffer.
            handlerCopy = new AsciiBuffer(asciiBuffer);
            spareCopy = new AsciiBuffer(asciiBuffer);
            fallbackCopy = new AsciiBuffer(asciiBuffer);

            LoginLoaderResultData result = attemptAuthentication(asciiBuffer, session, true);
            if ((result.upgradeInfo != null)) {
                try {
                    // Only confirms that a target-version config exists; a missing one turns the
                    // upgrade result into a ProxyUpgradeException.
                    credentialsProvider.getConfigFor(targetVersion);
                } catch (VersionConfigException cause) {
                    throw new ProxyUpgradeException(cause);
                }
            }

            if ((result.upgradeInfo != null)) {
                return result;
            } else {
                // Runs only when no upgrade is pending; a PinException thrown here also leads to
                // the fallback login.
                sessionHandler.handle(handlerCopy, result.response.payload);
                return result;
            }
        } catch (PinException cause) {
            cause.getMessage();
            // Retries exactly once with isStrongPin false using its own copy; a failure there is
            // not caught again in this method.
            return authenticateOnce(fallbackCopy, session);
        } finally {
            // Also reached after the fallback, so fallbackCopy is reset only once authenticateOnce
            // has returned or thrown.
            AsciiBuffer.resetAll(handlerCopy, spareCopy, fallbackCopy);
        }
    }
}
