/*
 * Callback that receives raw preview frame bytes from a frame source.
 */
package app.core;

public interface PreviewFrameListener {
    void onPreviewFrame(byte[] data);
}
