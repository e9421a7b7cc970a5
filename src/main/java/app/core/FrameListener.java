/*
 * Callbacks for a whole frame buffer with its size, and for single rows with progress counts.
 */
package app.core;

public interface FrameListener {

    void onFrameReady(byte[] data, int width, int height, int transferredBytes, int parameter, int frameHandle);

    void onRowReady(byte[] data, int progress, int totalRows, int size, int row);
}
