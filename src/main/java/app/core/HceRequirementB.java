package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The device supports NFC host card emulation, as its PackageManager reports. */
public final class HceRequirementB implements NfcSupportChecker.Requirement {

    @Override
    public final boolean isMet(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}
