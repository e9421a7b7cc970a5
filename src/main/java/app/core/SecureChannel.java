/*
 * Sends byte commands and exchanges bytes for a KeyParameters result.
 */
package app.core;

public interface SecureChannel {
    public void sendCommand(byte[] input);
    public KeyParameters transceive(byte[] input);
}
