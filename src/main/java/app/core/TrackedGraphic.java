package app.core;

/**
 * Graphic instance for rendering information within an overlay view.
 */
abstract class TrackedGraphic<T> extends BarcodeOverlayView.Graphic {

    /**
     * Set by GraphicTracker.onNewItem before any updateItem call.
     */
    int trackingId;

    TrackedGraphic(BarcodeOverlayView overlay) {
        super(overlay);
    }

    /**
     * Called on each detector update, after the graphic was added and a redraw posted.
     */
    abstract void updateItem(T item);
}
