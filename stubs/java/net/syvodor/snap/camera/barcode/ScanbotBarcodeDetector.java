// Stand-in for the scanner SDK's barcode detector (net.syvodor.snap.camera.barcode), which no
// registry serves. The app only builds it through the SDK module; it has no members.
package net.syvodor.snap.camera.barcode;

import android.content.Context;

public class ScanbotBarcodeDetector {

    private final Context context;

    public ScanbotBarcodeDetector(Context context) {
        this.context = context;
    }
}
