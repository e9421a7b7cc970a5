package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

/**
 * Short feedback toasts of the payment request screens (the presenter's "share clicked" / "QR code
 * shown" notes). They are shown in debuggable builds only: in a release build show() does nothing.
 */
public final class Toaster {
    private final Context context;
    private final boolean enabled;

    public Toaster(Context context) {
        this.context = context.getApplicationContext();
        this.enabled = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final void show(int textRes) {
        if (enabled) {
            Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
        }
    }
}
