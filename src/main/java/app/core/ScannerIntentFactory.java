package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Builds the intent of the camera screen that reads a QR code (BarcodeScanActivity), which
 * ScannerActivity starts once the camera permission is granted.
 */
final class ScannerIntentFactory {

    private ScannerIntentFactory() {
    }

    static Intent createIntent(Activity activity) {
        return new Intent(activity, BarcodeScanActivity.class);
    }
}
