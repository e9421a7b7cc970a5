package app.core;

import android.content.Context;

/**
 * The device an identification mean would run on (OpticalIdentificationMean.isDeviceCompatible reads
 * its package manager's features through context).
 */
public final class DeviceCapabilities {
    final Context context;

    public DeviceCapabilities(Context context) {
        this.context = context;
    }
}
