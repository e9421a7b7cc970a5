package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Short feedback toasts of the payment request screens (the presenter's "share clicked" / "QR code
 * shown" notes).
 */
public final class Toaster {
    private final Context context;

    public Toaster(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void show(int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
