package app.core;

/**
 * View side of the unblock-biometrics warning dialog; the dialog module creates one per
 * subcomponent (UnblockBiometricsWarningDialogModule.view()).
 */
public final class UnblockBiometricsWarningDialogView {
    public UnblockBiometricsWarningDialogView() {
    }
}
