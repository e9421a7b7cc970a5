package app.core;

import kotlin.Unit;

// Button of the "fingerprint security attributes expired" error dialog (ExceptionConfigMapper,
// FINGERPRINT_SECURITY_ATTRIBUTES_EXPIRED): closes the dialog and opens the fingerprint page of
// the settings hub, where fingerprint login is set up again.
public final class FingerprintExpiredController extends ExceptionUiController {
    @Override
    public final void onClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
        new BiometricDeepLinkAction(activity).invoke(Unit.INSTANCE);
    }
}
