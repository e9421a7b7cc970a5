package app.core;

import java.nio.ByteOrder;

/** The TIFF structure of the JPEG's existing EXIF segment (null when it could not be read). */
public final class ExifMetadataInformation extends MetadataInformation {
    public final byte[] exifData;

    public ExifMetadataInformation(ByteOrder byteOrder, byte[] exifData) {
        super(byteOrder);
        this.exifData = exifData;
    }
}
