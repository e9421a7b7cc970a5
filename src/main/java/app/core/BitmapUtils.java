/*
 * Converts NV21 frames and bitmaps to JPEG bytes, shrinks and rotates bitmaps, and inserts a
 * metadata string into JPEG data. computeRotation turns orientation flags into the degrees that
 * scaleAndRotate and rotateBitmap take. No state is shared; each method works only on its
 * arguments and local buffers.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class BitmapUtils {
    /**
     * Builds a one-field metadata store holding the string, splits the JPEG into segments, reads
     * any existing metadata from the first collected segment info, and writes the segments back
     * with the store applied. Null input gives null; a metadata read, metadata write or I/O
     * failure returns the original array unchanged, while other exceptions propagate to the
     * caller.
     */
    public static byte[] embedMetadata(byte[] jpegData, String xmpMetadata) {
        if (jpegData == null) return null;

        ExifMetadataStore metadataStore = new ExifMetadataStore(ByteOrder.BIG_ENDIAN);
        try {
            // Encode the string as the value of the metadata tag
            MetadataTag tag = MetadataTags.METADATA_TAG;
            FieldValueType valueType = FieldValueTypes.BYTE;
            byte[] tagValue = tag.encode(valueType, xmpMetadata, metadataStore.byteOrder);
            OutputField field = new OutputField(tag, valueType, tagValue.length, tagValue);

            // Make sure directories 0 and -2 exist, then add the field to directory -2
            if (metadataStore.findDirectory(0) == null) {
                metadataStore.addDirectory(new OutputDirectory(0, metadataStore.byteOrder));
            }
            OutputDirectory directory = metadataStore.findDirectory(-2);
            if (directory == null) {
                directory = new OutputDirectory(-2, metadataStore.byteOrder);
                metadataStore.addDirectory(directory);
            }
            directory.fields.add(field);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(100);
            ExifMetadataWriter metadataWriter = new ExifMetadataWriter();
            ByteArraySource byteSource = new ByteArraySource(jpegData);

            // Split the JPEG into its segments
            List segments = new ArrayList<>();
            List markers = new ArrayList<>();
            ExifMetadataWriter.SegmentCollector segmentSink = new ExifMetadataWriter.SegmentCollector(metadataWriter, segments, markers);
            JpegSegmentReader metadataReader = new JpegSegmentReader();
            metadataReader.parse(byteSource, segmentSink);

            ExifMetadataWriter.ParsedSegments parsedSegments = new ExifMetadataWriter.ParsedSegments(segments, markers);
            List segmentsInfo = parsedSegments.segments;

            MetadataInformation metadataInfo;

            // When parsing collected no info entry, a blank information object in the same byte
            // order stands in for existing metadata.
            if (!parsedSegments.infos.isEmpty()) {
                ExifMetadataWriter.SegmentInfo metadataSegment = (ExifMetadataWriter.SegmentInfo) parsedSegments.infos.get(0);
                byte[] exifData = ThumbnailReader.readThumbnail(metadataSegment.data);
                metadataInfo = new ExifMetadataInformation(metadataStore.byteOrder, exifData);
            } else {
                metadataInfo = new BlankMetadataInformation(metadataStore.byteOrder);
            }

            // Write the segments back together with the updated metadata
            metadataWriter.write(outputStream, segmentsInfo, ExifMetadataWriter.prepareOutput(metadataInfo, metadataStore));

            byte[] result = outputStream.toByteArray();

            outputStream.close();

            return result;
        } catch (MetadataReadException | MetadataWriteException | IOException e3) {
        }

        // Return unmodified
        return jpegData;
    }
    
    /**
     * Compresses at quality q (0 to 100) and then recycles the source bitmap, so the caller must
     * not draw or reuse bmp after this call.
     */
    public static byte[] compressToJpeg2(Bitmap bmp, int q) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, q, bos);
        bmp.recycle();
        byte[] array = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException ignored) {}
        return array;
    }

    /**
     * Compresses a whole NV21 frame to a JPEG byte array at quality 100.
     *
     * @param nv21 NV21-encoded frame data
     * @param width width in pixels
     * @param height height in pixels
     * @return JPEG bytes, or null for null input or on failure
     */
    public static byte[] compressNv21ToJpeg(byte[] nv21, int width, int height) {
        if (nv21 == null) return null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            image.compressToJpeg(new Rect(0, 0, width, height), 100, bos);
            return bos.toByteArray();
        } catch (Exception ignored) {
            return null;
        } finally {
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Adds 180 for upside down and 90 for rotate90, then mirrors the angle when rightSide is set.
     * Example: both flags give 270, which rightSide turns into (360 - 270) % 360 = 90; with no
     * flags the modulo maps 360 back to 0.
     */
    public static int computeRotation(boolean upsideDown, boolean rotate90, boolean rightSide) {
        int rotation = (upsideDown ? 180 : 0) + (rotate90 ? 90 : 0);
        return rightSide ? (360 - rotation) % 360 : rotation;
    }

    /**
     * Shrinks the bitmap so its longer side equals size while keeping the aspect ratio, then
     * rotates it; a bitmap already within size on both sides is never scaled up.
     */
    public static Bitmap scaleAndRotate(Bitmap bitmap, int size, int rotation) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Calculate the new dimensions
        if (width > size || height > size) {
            // Example with size 1000: 4000x3000 gives height 3000 / 4.0 = 750 and width 1000, and
            // 3000x4000 gives 750x1000. A square takes the else branch and becomes 1000x1000.
            if (width > height) {
                height = (int) ((double) height / ((double) width / size));
                width = size;
            } else {
                width = (int) ((double) width / ((double) height / size));
                height = size;
            }
        }

        Pair<Integer, Integer> dimensionsPair = new Pair<>(width, height);
        int targetWidth = dimensionsPair.first;
        int targetHeight = dimensionsPair.second;

        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        }
        return rotateBitmap(bitmap, rotation);
    }

    /**
     * Any multiple of 360, including 0 and -360, returns the same bitmap instance. Other angles
     * rotate about the centre, and createBitmap sizes the result to the rotated bounds, so 90 or
     * 270 swaps width and height.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 360 == 0) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees, bitmap.getWidth() / 2, bitmap.getHeight() / 2);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
