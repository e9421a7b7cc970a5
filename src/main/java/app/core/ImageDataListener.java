/*
 * Callback that receives one frame of image data as a byte array.
 */
package app.core;

public interface ImageDataListener {
    void onImageData(byte[] array);
}
