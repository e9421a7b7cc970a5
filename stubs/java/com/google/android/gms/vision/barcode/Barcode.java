// Stand-in for Google Play services vision (com.google.android.gms:play-services-vision), which no
// registry here serves. It behaves as a device whose vision module was never downloaded: every
// detector reports isOperational() == false and detects nothing.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String rawValue;
    public String displayValue;
    public int format;
}
