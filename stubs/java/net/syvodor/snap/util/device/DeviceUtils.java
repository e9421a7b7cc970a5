// Stand-in for the document-scanning SDK's device helper (net.syvodor.snap.util.device), which no
// registry serves: whether the device is charging, read from the sticky battery broadcast.
package net.syvodor.snap.util.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class DeviceUtils {

    private final Context context;

    public DeviceUtils(Context context) {
        this.context = context;
    }

    public boolean isDeviceOnCharger() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
