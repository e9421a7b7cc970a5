/*
 * Runs one LoginStep against a shared session buffer and resets that buffer after each process
 * call, whatever the outcome. create wraps a LoginExecutor in a LoginStepHandler, and puts a
 * PinLoginStep with a PinAuthenticator between them when the provider's version is at least 2.0.
 */
package app.core;

final class ServiceLoginProcessor extends LoginProcessor {

    private static final ProtocolVersion minProtocolVersion = ProtocolVersion.V2_0;
    private final LoginStep loginStep;
    private final AsciiBuffer sessionBuffer;

    private ServiceLoginProcessor(final AsciiBuffer sessionBuffer, final LoginStep loginStep) {
        this.loginStep = loginStep;
        this.sessionBuffer = sessionBuffer;
    }

    public static ServiceLoginProcessor create(final LoginFlow loginFlow, final AsciiBuffer sessionBuffer,
                                        final PreferenceStore preferenceStore, final HttpClientFactory httpClientFactory,
                                        final VersionedConfigProvider versionedConfig, final ErrorReporting errorReporting,
                                        final AcceptanceHandler acceptanceHandler) {
        final LoginExecutor loginStepBasic = new LoginExecutor(loginFlow, httpClientFactory, versionedConfig);
        // A provider at version 1.1 gets the handler around the executor directly, while 2.0 or
        // later gets the PIN step in between.
        if (!versionedConfig.getProvider().getVersion().isAtLeast(minProtocolVersion)) {
            return new ServiceLoginProcessor(sessionBuffer, new LoginStepHandler(loginStepBasic, acceptanceHandler, errorReporting, preferenceStore));
        } else {
            final PinLoginStep pinLoginStep = new PinLoginStep(loginStepBasic,
                    new PinAuthenticator(preferenceStore, loginStepBasic, new RefundRequestSender
                            (httpClientFactory, versionedConfig), versionedConfig), errorReporting);

            return new ServiceLoginProcessor(sessionBuffer, new LoginStepHandler(pinLoginStep, acceptanceHandler, errorReporting, preferenceStore));
        }
    }

    @Override
    public final LoginLoaderResultData process(final LoginSession loginSession, final boolean i) {
        try {
            // Built before the call so that a coded exception is returned as a result with its
            // error set instead of being thrown; a LoginException becomes an
            // IllegalStateException.
            final LoginLoaderResultData loginLoaderResult = new LoginLoaderResultData();
            try {
                return loginStep.performLogin(sessionBuffer, loginSession, i);
            } catch (final CodedException fault) {
                fault.getMessage();

                loginLoaderResult.error = fault;
            } catch (final LoginException e) {
                throw new IllegalStateException(e);
            }
            return loginLoaderResult;
        } finally {
            // Sits in finally, so the buffer is reset after a successful login, a handled failure
            // or any unchecked exception.
            AsciiBuffer.resetAll(new AsciiBuffer[]{sessionBuffer});
        }
    }
}
