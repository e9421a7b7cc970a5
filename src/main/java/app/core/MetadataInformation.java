package app.core;

import java.nio.ByteOrder;

/** The EXIF data a JPEG already has (ExifMetadataInformation) or none (BlankMetadataInformation). */
public abstract class MetadataInformation {
    public final ByteOrder byteOrder;

    protected MetadataInformation(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }
}
