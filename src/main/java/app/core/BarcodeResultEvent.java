package app.core;

import android.content.Intent;

/**
 * Posted on the event bus by the MiSnap barcode controller when it has read a barcode: the intent
 * carries the decoded PDF417 text and the raw barcode bytes as extras.
 */
public final class BarcodeResultEvent {
    public final Intent intent;

    public BarcodeResultEvent(Intent intent) {
        this.intent = intent;
    }
}
