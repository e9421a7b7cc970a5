package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The device has NFC hardware, as its PackageManager reports. */
public final class HceRequirementA implements NfcSupportChecker.Requirement {

    @Override
    public final boolean isMet(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }
}
