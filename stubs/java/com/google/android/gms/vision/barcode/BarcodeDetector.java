// Stand-in for Google Play services vision (com.google.android.gms:play-services-vision), which no
// registry here serves. It behaves as a device whose vision module was never downloaded: every
// detector reports isOperational() == false and detects nothing.
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

public class BarcodeDetector extends Detector<Barcode> {

    private BarcodeDetector() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
