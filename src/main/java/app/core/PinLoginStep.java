package app.core;

/**
 * The login step for protocol V2_0 and later: the PIN authenticator logs in (and moves the PIN
 * verifier to the newer protocol when the backend asks). A coded error of that login is passed on
 * as it is; any other failure of it is reported and the plain login step runs instead.
 */
final class PinLoginStep implements LoginStep {
    private final LoginStep loginStep;
    private final PinAuthenticator pinAuthenticator;
    private final ErrorReporting errorReporting;

    PinLoginStep(LoginStep loginStep, PinAuthenticator pinAuthenticator, ErrorReporting errorReporting) {
        this.loginStep = loginStep;
        this.pinAuthenticator = pinAuthenticator;
        this.errorReporting = errorReporting;
    }

    @Override
    public final LoginLoaderResultData performLogin(AsciiBuffer pin, LoginSession loginSession, boolean backgroundProcess)
            throws CodedException, LoginException {
        try {
            return pinAuthenticator.authenticate(pin, loginSession);
        } catch (ProxyUpgradeException e) {
            Throwable cause = e.getCause();
            while (cause instanceof ProxyUpgradeException) {
                cause = cause.getCause();
            }
            if (cause instanceof CodedException) {
                throw (CodedException) cause;
            }
            errorReporting.logException(e);
            return loginStep.performLogin(pin, loginSession, backgroundProcess);
        }
    }
}
