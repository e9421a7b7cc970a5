package app.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * Splits a JPEG into its marker segments up to the start of scan; everything from the SOS marker
 * on (the compressed image) is handed over as one block.
 */
public final class JpegSegmentReader {
    public static final int MARKER_SOI = 0xD8;
    public static final int MARKER_SOS = 0xDA;
    public static final int MARKER_EOI = 0xD9;

    public interface Visitor {
        /** data is the segment's payload, without marker and length bytes. */
        void visitSegment(int marker, byte[] data);

        /** bytes run from the SOS marker to the end of the file. */
        void visitImageData(byte[] bytes);
    }

    public void parse(ByteArraySource source, Visitor visitor) throws MetadataReadException, IOException {
        byte[] bytes = source.bytes;
        if (bytes.length < 4 || (bytes[0] & 0xFF) != 0xFF || (bytes[1] & 0xFF) != MARKER_SOI) {
            throw new MetadataReadException("Not a JPEG file");
        }
        int pos = 2;
        while (pos < bytes.length) {
            if ((bytes[pos] & 0xFF) != 0xFF) {
                throw new MetadataReadException("Expected a marker at " + pos);
            }
            // fill bytes: any number of 0xFF before the marker code
            while (pos + 1 < bytes.length && (bytes[pos + 1] & 0xFF) == 0xFF) {
                pos++;
            }
            if (pos + 1 >= bytes.length) {
                throw new MetadataReadException("Truncated JPEG");
            }
            int marker = bytes[pos + 1] & 0xFF;
            if (marker == MARKER_SOS || marker == MARKER_EOI) {
                visitor.visitImageData(Arrays.copyOfRange(bytes, pos, bytes.length));
                return;
            }
            if ((marker >= 0xD0 && marker <= 0xD7) || marker == 0x01) {
                // stand-alone markers without a length
                visitor.visitSegment(marker, new byte[0]);
                pos += 2;
                continue;
            }
            if (pos + 3 >= bytes.length) {
                throw new MetadataReadException("Truncated JPEG segment");
            }
            int length = ((bytes[pos + 2] & 0xFF) << 8) | (bytes[pos + 3] & 0xFF);
            if (length < 2 || pos + 2 + length > bytes.length) {
                throw new MetadataReadException("Bad JPEG segment length " + length);
            }
            visitor.visitSegment(marker, Arrays.copyOfRange(bytes, pos + 4, pos + 2 + length));
            pos += 2 + length;
        }
        throw new MetadataReadException("JPEG without image data");
    }
}
