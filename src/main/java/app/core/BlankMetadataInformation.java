package app.core;

import java.nio.ByteOrder;

/** The JPEG has no EXIF segment yet. */
public final class BlankMetadataInformation extends MetadataInformation {
    public BlankMetadataInformation(ByteOrder byteOrder) {
        super(byteOrder);
    }
}
