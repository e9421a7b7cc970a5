// Stand-in for the scanner SDK's entry object (io.scanbot.sdk.ScanbotSDK), which no registry serves.
// Like the SapManager stand-in it cannot check a licence key, so no licence is ever active.
package io.scanbot.sdk;

import android.app.Activity;

public class ScanbotSDK {

    public ScanbotSDK(Activity activity) {
    }

    public boolean isLicenseActive() {
        return false;
    }
}
