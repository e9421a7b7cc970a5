package app.core;

/** The EXIF data cannot be written (e.g. larger than one JPEG segment holds). */
public class MetadataWriteException extends Exception {
    public MetadataWriteException(String message) {
        super(message);
    }
}
