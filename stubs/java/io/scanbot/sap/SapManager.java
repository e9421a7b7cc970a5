// Stand-in for the scanner SDK's licence manager (io.scanbot.sap), which no registry serves. It
// cannot check a licence key, so no licence is ever active and every licensed feature stays off.
package io.scanbot.sap;

import android.content.Context;

public class SapManager {

    public void install(Context context, byte[] licenceKey) {
    }

    public boolean isLicenseActive() {
        return false;
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
