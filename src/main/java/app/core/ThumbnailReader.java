package app.core;

import java.util.Arrays;

/** Reads the TIFF structure out of a JPEG APP1 EXIF segment's data (after "Exif\0\0"). */
public final class ThumbnailReader {
    static final byte[] EXIF_HEADER = {'E', 'x', 'i', 'f', 0, 0};

    private ThumbnailReader() {
    }

    /** The TIFF bytes, or null when the data is not an EXIF segment. */
    public static byte[] readThumbnail(byte[] segmentData) {
        if (segmentData == null || segmentData.length < EXIF_HEADER.length + 8
                || !Arrays.equals(Arrays.copyOf(segmentData, EXIF_HEADER.length), EXIF_HEADER)) {
            return null;
        }
        return Arrays.copyOfRange(segmentData, EXIF_HEADER.length, segmentData.length);
    }
}
