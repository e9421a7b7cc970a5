// ReadID session model (the SDK is not served): a face image from the chip (ICAO DG2, EDL DG6)
// with the colour space and source its ISO/IEC 19794-5 header gives.
package nl.galtatia.mrtd.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class FaceImage extends Image {
    private static final long serialVersionUID = 1L;

    /** In the order of the ISO/IEC 19794-5 source type codes. */
    public enum SourceType {
        UNSPECIFIED,
        STATIC_PHOTO_UNKNOWN_SOURCE,
        STATIC_PHOTO_DIGITAL_CAM,
        STATIC_PHOTO_SCANNER,
        VIDEO_FRAME_UNKNOWN_SOURCE,
        VIDEO_FRAME_ANALOG_CAM,
        VIDEO_FRAME_DIGITAL_CAM,
        UNKNOWN
    }

    private final ImageColorSpace colorSpace;
    private final SourceType sourceType;

    /**
     * @param validate whether the data must start with the signature of its data type (JPEG,
     *                 JPEG 2000 codestream or file, PNG); if not, IOException
     */
    public FaceImage(int width, int height, ImageDataType imageDataType, ImageColorSpace colorSpace, SourceType sourceType,
                     InputStream in, boolean validate) throws IOException {
        super(width, height, imageDataType.getMimeType(), readAll(in));
        this.colorSpace = colorSpace;
        this.sourceType = sourceType;
        if (validate && !hasSignature(imageDataType)) {
            throw new IOException("Face image data is not " + imageDataType);
        }
    }

    /** For subclasses; a null stream means the subclass provides the image itself. */
    protected FaceImage(int width, int height, String mimeType, ImageColorSpace colorSpace, SourceType sourceType, InputStream in) {
        super(width, height, mimeType, read(in));
        this.colorSpace = colorSpace;
        this.sourceType = sourceType;
    }

    private static byte[] read(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            return readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private boolean hasSignature(ImageDataType imageDataType) throws IOException {
        byte[] head = new byte[8];
        int n;
        try (InputStream in = getImageData()) {
            n = in.read(head);
        }
        switch (imageDataType) {
            case TYPE_JPEG:
                return n >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8;
            case TYPE_JPEG2000:
                return (n >= 4 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0x4F && (head[2] & 0xFF) == 0xFF && (head[3] & 0xFF) == 0x51)
                        || (n >= 8 && head[0] == 0 && head[1] == 0 && head[2] == 0 && head[3] == 0x0C && head[4] == 'j' && head[5] == 'P' && head[6] == ' ' && head[7] == ' ');
            case TYPE_PNG:
                return n >= 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
            default:
                return false;
        }
    }
}
