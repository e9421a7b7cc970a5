package app.core;

import android.content.Context;
import android.os.Vibrator;

/** The device vibrator the basket approval feature uses for feedback. */
public final class VibrationService {
    private final Vibrator vibrator;

    public VibrationService(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** A short pulse (approval finished), when the device has a vibrator. */
    public final void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(100L);
        }
    }
}
