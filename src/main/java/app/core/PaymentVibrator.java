package app.core;

import android.content.Context;

/** Gives the payment flow the context it reaches the device's vibrator through. */
public final class PaymentVibrator {
    public final Context context;

    public PaymentVibrator(Context context) {
        this.context = context;
    }
}
