package app.core;

import com.miteksystems.misnap.natives.MiSnapScience;

/**
 * Barcode search state of a hybrid (document plus barcode) capture: while enabled, every frame is
 * first checked for a barcode by the engine; ScanCaptureProcessor turns it off, and drops the
 * engine, once the capture is done.
 */
public final class BarcodeState {
    public boolean enabled;
    public MiSnapScience scienceEngine;

    public BarcodeState(boolean enabled, MiSnapScience scienceEngine) {
        this.enabled = enabled;
        this.scienceEngine = scienceEngine;
    }
}
