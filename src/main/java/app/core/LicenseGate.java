package app.core;

/**
 * Guards a licensed scanner feature (FileStorage, backed by the scanner SDK): whether the licence is
 * active, and the dialog shown when it is not, whose answer comes back to the Callback.
 */
public interface LicenseGate {

    boolean isLicenseActive();

    void showLicenseDialog(Callback callback);

    interface Callback {
        void onConfirmed();

        void onCancelled();
    }
}
