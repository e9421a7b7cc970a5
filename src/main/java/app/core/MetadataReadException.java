package app.core;

/** The bytes are not a JPEG the EXIF writer can read. */
public class MetadataReadException extends Exception {
    public MetadataReadException(String message) {
        super(message);
    }
}
