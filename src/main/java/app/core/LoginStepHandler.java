package app.core;

/**
 * The outer login step: runs the given step and turns a coded failure into the result's error
 * (reported when LoginProcessExceptionHandler says it is worth reporting), so the login screen
 * shows it instead of failing.
 */
final class LoginStepHandler implements LoginStep {
    private final LoginStep loginStep;
    private final ErrorReporting errorReporting;

    LoginStepHandler(LoginStep loginStep, AcceptanceHandler acceptanceHandler, ErrorReporting errorReporting,
            PreferenceStore preferenceStore) {
        this.loginStep = loginStep;
        this.errorReporting = errorReporting;
    }

    @Override
    public final LoginLoaderResultData performLogin(AsciiBuffer pin, LoginSession loginSession, boolean backgroundProcess)
            throws CodedException, LoginException {
        try {
            return loginStep.performLogin(pin, loginSession, backgroundProcess);
        } catch (CodedException e) {
            if (LoginProcessExceptionHandler.shouldReportException(e)) {
                errorReporting.logException(e);
            }
            return LoginProcessExceptionHandler.applyException(new LoginLoaderResultData(), e);
        }
    }
}
