/*
 * Builds one tracker for each barcode the multi-processor reports. It first passes the barcode's
 * raw value to the listener, then pairs a new overlay graphic with the shared overlay and
 * listener.
 */
package app.core;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Factory that reports each detected barcode to the listener and creates its tracker.
 */
public final class BarcodeProcessorFactory implements MultiProcessor.Factory {
  private final BarcodeReadListener listener;
  private final BarcodeOverlayView overlay;

  public BarcodeProcessorFactory(BarcodeReadListener listener, BarcodeOverlayView overlay) {
    this.listener = listener;
    this.overlay = overlay;
  }

  @Override
  public final Tracker create(Object item) {
    Barcode barcode = (Barcode)item;

    // A null listener only skips this report: the tracker is still built and is handed the same
    // null listener.
    if (listener != null) {
      listener.onBarcodeRead(barcode.rawValue);
    }

    BarcodeOverlayGraphic graphic = new BarcodeOverlayGraphic(overlay);

    return new GraphicTracker<>(overlay, graphic, listener);
  }
}
