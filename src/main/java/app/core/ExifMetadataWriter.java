package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Writes a JPEG again with a new EXIF (APP1) segment built from an ExifMetadataStore: the old EXIF
 * segments are left out, every other segment and the image data are copied unchanged. The new
 * segment comes right after the JFIF/APP0 segments.
 */
public final class ExifMetadataWriter {
    private static final int MARKER_APP0 = 0xE0;
    private static final int MARKER_APP1 = 0xE1;
    private static final int MAX_SEGMENT_DATA = 0xFFFF - 2;

    /** A JPEG segment: marker and payload; raw segments (the image data) are copied byte for byte. */
    public static final class SegmentInfo {
        public final int marker;
        public final byte[] data;
        public final boolean raw;

        public SegmentInfo(int marker, byte[] data, boolean raw) {
            this.marker = marker;
            this.data = data;
            this.raw = raw;
        }
    }

    /** Collects the segments of a JPEG: EXIF segments into markers, all others into segments. */
    public static final class SegmentCollector implements JpegSegmentReader.Visitor {
        final ExifMetadataWriter writer;
        final List<SegmentInfo> segments;
        final List<SegmentInfo> markers;

        public SegmentCollector(ExifMetadataWriter writer, List segments, List markers) {
            this.writer = writer;
            this.segments = segments;
            this.markers = markers;
        }

        @Override
        public void visitSegment(int marker, byte[] data) {
            SegmentInfo info = new SegmentInfo(marker, data, false);
            if (marker == MARKER_APP1 && ThumbnailReader.readThumbnail(data) != null) {
                markers.add(info);
            } else {
                segments.add(info);
            }
        }

        @Override
        public void visitImageData(byte[] bytes) {
            segments.add(new SegmentInfo(JpegSegmentReader.MARKER_SOS, bytes, true));
        }
    }

    /** The collected segments (without EXIF) and the EXIF segments found. */
    public static final class ParsedSegments {
        public final List segments;
        public final List infos;

        public ParsedSegments(List segments, List infos) {
            this.segments = segments;
            this.infos = infos;
        }
    }

    /**
     * The TIFF structure of the new EXIF segment: IFD0 with the store's root fields and a pointer
     * to the EXIF sub-directory with the store's EXIF fields. Existing EXIF data is not carried
     * over (the MiSnap pictures are already turned upright and carry no other tags).
     */
    public static byte[] prepareOutput(MetadataInformation existing, ExifMetadataStore store) throws MetadataWriteException {
        ByteOrder order = store.byteOrder;
        List<OutputField> rootFields = new ArrayList<OutputField>();
        OutputDirectory root = store.findDirectory(OutputDirectory.DIRECTORY_ROOT);
        if (root != null) {
            rootFields.addAll(root.fields);
        }
        OutputDirectory exif = store.findDirectory(OutputDirectory.DIRECTORY_EXIF);
        List<OutputField> exifFields = exif != null ? new ArrayList<OutputField>(exif.fields) : new ArrayList<OutputField>();
        sortByTag(rootFields);
        sortByTag(exifFields);

        int rootCount = rootFields.size() + (exifFields.isEmpty() ? 0 : 1);
        int rootOffset = 8;
        int rootValuesOffset = rootOffset + 2 + 12 * rootCount + 4;
        int exifOffset = rootValuesOffset + valuesSize(rootFields);
        int exifValuesOffset = exifOffset + 2 + 12 * exifFields.size() + 4;
        int total = exifFields.isEmpty() ? exifOffset : exifValuesOffset + valuesSize(exifFields);
        if (total + ThumbnailReader.EXIF_HEADER.length > MAX_SEGMENT_DATA) {
            throw new MetadataWriteException("EXIF data too large: " + total + " bytes");
        }

        ByteBuffer buffer = ByteBuffer.allocate(total).order(order);
        buffer.put(order == ByteOrder.BIG_ENDIAN ? (byte) 'M' : (byte) 'I');
        buffer.put(order == ByteOrder.BIG_ENDIAN ? (byte) 'M' : (byte) 'I');
        buffer.putShort((short) 42);
        buffer.putInt(rootOffset);

        List<OutputField> rootWithPointer = new ArrayList<OutputField>(rootFields);
        if (!exifFields.isEmpty()) {
            byte[] pointer = ByteBuffer.allocate(4).order(order).putInt(exifOffset).array();
            rootWithPointer.add(new OutputField(MetadataTags.EXIF_OFFSET, FieldValueTypes.LONG, 1, pointer));
            sortByTag(rootWithPointer);
        }
        writeDirectory(buffer, rootOffset, rootWithPointer, rootValuesOffset);
        if (!exifFields.isEmpty()) {
            writeDirectory(buffer, exifOffset, exifFields, exifValuesOffset);
        }
        return buffer.array();
    }

    private static void sortByTag(List<OutputField> fields) {
        Collections.sort(fields, new Comparator<OutputField>() {
            @Override
            public int compare(OutputField a, OutputField b) {
                return Integer.compare(a.tag.tag, b.tag.tag);
            }
        });
    }

    /** Bytes the values longer than 4 bytes take after a directory (each padded to even length). */
    private static int valuesSize(List<OutputField> fields) {
        int size = 0;
        for (OutputField field : fields) {
            if (field.bytes.length > 4) {
                size += field.bytes.length + (field.bytes.length & 1);
            }
        }
        return size;
    }

    private static void writeDirectory(ByteBuffer buffer, int offset, List<OutputField> fields, int valuesOffset) {
        buffer.position(offset);
        buffer.putShort((short) fields.size());
        int valuePos = valuesOffset;
        for (OutputField field : fields) {
            buffer.putShort((short) field.tag.tag);
            buffer.putShort((short) field.type.type);
            buffer.putInt(field.count);
            if (field.bytes.length <= 4) {
                byte[] inline = new byte[4];
                System.arraycopy(field.bytes, 0, inline, 0, field.bytes.length);
                buffer.put(inline);
            } else {
                buffer.putInt(valuePos);
                int entryEnd = buffer.position();
                buffer.position(valuePos);
                buffer.put(field.bytes);
                valuePos += field.bytes.length + (field.bytes.length & 1);
                buffer.position(entryEnd);
            }
        }
        buffer.putInt(0); // no next directory
    }

    /** Writes SOI, the APP0 segments, the new EXIF segment, then the other segments. */
    public void write(OutputStream out, List segments, byte[] tiff) throws IOException, MetadataWriteException {
        ByteArrayOutputStream exifData = new ByteArrayOutputStream(tiff.length + ThumbnailReader.EXIF_HEADER.length);
        exifData.write(ThumbnailReader.EXIF_HEADER);
        exifData.write(tiff);
        SegmentInfo exifSegment = new SegmentInfo(MARKER_APP1, exifData.toByteArray(), false);
        if (exifSegment.data.length > MAX_SEGMENT_DATA) {
            throw new MetadataWriteException("EXIF segment too large");
        }
        out.write(0xFF);
        out.write(JpegSegmentReader.MARKER_SOI);
        boolean exifWritten = false;
        for (Object item : segments) {
            SegmentInfo segment = (SegmentInfo) item;
            if (!exifWritten && segment.marker != MARKER_APP0) {
                writeSegment(out, exifSegment);
                exifWritten = true;
            }
            writeSegment(out, segment);
        }
        if (!exifWritten) {
            writeSegment(out, exifSegment);
        }
    }

    private static void writeSegment(OutputStream out, SegmentInfo segment) throws IOException {
        if (segment.raw) {
            out.write(segment.data);
            return;
        }
        out.write(0xFF);
        out.write(segment.marker);
        if ((segment.marker >= 0xD0 && segment.marker <= 0xD7) || segment.marker == 0x01) {
            return;
        }
        int length = segment.data.length + 2;
        out.write((length >> 8) & 0xFF);
        out.write(length & 0xFF);
        out.write(segment.data);
    }
}
