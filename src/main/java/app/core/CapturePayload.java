/*
 * Holds one capture's name, image bytes and response text; the int constructor records only a
 * private kind and leaves the other fields null.
 */
package app.core;

public final class CapturePayload {
    public String text;
    public String name;
    public byte[] imageBytes;
    private int kind;

    public CapturePayload(int kind) {
        this.kind = kind;
    }

    public CapturePayload(String name, byte[] data, String response) {
        this.name = name;
        this.imageBytes = data;
        this.text = response;
    }
}
