package app.core;

/**
 * Presenter of the unblock-biometrics warning dialog: joins the dialog's view to analytics and to
 * the fingerprint authentication service (UnblockBiometricsWarningDialogModule.presenter()).
 */
public final class UnblockBiometricsWarningDialogPresenter {
    private final UnblockBiometricsWarningDialogView view;
    private final Analytics analytics;
    private final FingerprintAuthenticationService authenticationService;

    public UnblockBiometricsWarningDialogPresenter(UnblockBiometricsWarningDialogView view, Analytics analytics,
            FingerprintAuthenticationService authenticationService) {
        this.view = view;
        this.analytics = analytics;
        this.authenticationService = authenticationService;
    }
}
