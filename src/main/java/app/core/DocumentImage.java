package app.core;

/** A scanned document image as the optical mean uploads it: the image's data, Base64-encoded JPEG. */
public final class DocumentImage {
    public final String data;

    public DocumentImage(String data) {
        this.data = data;
    }
}
