/*
 * Couples an Android Intent with a byte array; the public constructor always attaches an empty
 * array.
 */
package app.core;

import android.content.Intent;

public class IntentPayload {
    public final Intent intent;
    public final byte[] data;

    public IntentPayload(Intent intent) {
        this(intent, new byte[0]);
    }

    private IntentPayload(Intent intent, byte[] data) {
        this.intent = intent;
        this.data = data;
    }
}
