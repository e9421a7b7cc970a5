package app.core;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Generic tracker which is used for tracking or reading a barcode (and can really be used for any type of item).  This is used to receive newly detected items, add a
 * graphical representation to an overlay, update the graphics as the item changes, and remove the graphics when the item goes away.
 */
final class GraphicTracker<T> extends Tracker<T> {
    /**
     * Tracks one detected item and keeps its graphic in the overlay while it is visible.
     */
    private final BarcodeReadListener listener;
    private final BarcodeOverlayView overlay;
    private final TrackedGraphic<T> graphic;

    GraphicTracker(BarcodeOverlayView overlay, TrackedGraphic<T> graphic, BarcodeReadListener listener) {
        this.overlay = overlay;
        this.graphic = graphic;
        this.listener = listener;
    }

    /**
     * Record the tracking id of the new item and report a detected barcode's raw value to the listener.
     */
    @Override
    public final void onNewItem(int id, T item) {
        // The id is stored before the value is reported.
        graphic.trackingId = id;
        // Reports a value only when tracking of an item begins, not on every update. A barcode
        // held in view is reported once.
        if (listener != null && item instanceof Barcode)
            listener.onBarcodeRead(((Barcode) item).rawValue);
    }

    /**
     * Update the position/characteristics of the item within the overlay.
     */
    @Override
    public final void onUpdate(Detector.Detections<T> detectionResults, T item) {
        BarcodeOverlayView mOverlay_barcodeOverlay = overlay;
        TrackedGraphic<T> mGraphic_tracked = graphic;
        // The overlay's graphics collection is guarded by its lock because the detector's
        // callbacks run apart from drawing.
        synchronized (mOverlay_barcodeOverlay.lock) {
            mOverlay_barcodeOverlay.graphics.add(mGraphic_tracked);
        }

        // postInvalidate can be called off the UI thread, unlike invalidate.
        overlay.postInvalidate();
        graphic.updateItem(item);
    }


    /**
     * Hide the graphic when the corresponding object was not detected.
     */
    @Override
    public final void onMissing(Detector.Detections<T> detectionResults) {
        BarcodeOverlayView mOverlay_barcodeOverlay = overlay;
        TrackedGraphic<T> mGraphic_tracked = graphic;
        // A missing item's graphic is removed; the next onUpdate adds it back.
        synchronized (mOverlay_barcodeOverlay.lock) {
            mOverlay_barcodeOverlay.graphics.remove(mGraphic_tracked);
        }
        overlay.postInvalidate();
    }


    /**
     * Called when the item is assumed to be gone for good. Remove the graphic annotation from the overlay.
     */
    @Override
    public final void onDone() {
        BarcodeOverlayView mOverlay_barcodeOverlay = overlay;
        TrackedGraphic<T> mGraphic_tracked = graphic;
        synchronized (mOverlay_barcodeOverlay.lock) {
            mOverlay_barcodeOverlay.graphics.remove(mGraphic_tracked);
        }

        overlay.postInvalidate();
    }
}
