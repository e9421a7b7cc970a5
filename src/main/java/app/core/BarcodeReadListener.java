/*
 * Callback interface that delivers one read value as a string.
 */
package app.core;

public interface BarcodeReadListener {
    void onBarcodeRead(String readValue);
}
