// ReadID session model (the SDK is not served): an encoded image (MRZ, VIZ, face or signature)
// with its size and data type, kept as bytes so that the session stays serializable. Subclasses
// that fetch their data elsewhere override getImage; the others are decoded by the decoders
// registered with addDecoder.
package nl.galtatia.mrtd.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import nl.galtatia.mrtd.util.Completable;

public class Image implements Serializable {
    private static final long serialVersionUID = 1L;

    /** In the order of the ISO/IEC 19794-5 image data type codes (0 JPEG, 1 JPEG 2000). */
    public enum ImageDataType {
        TYPE_JPEG("image/jpeg"),
        TYPE_JPEG2000("image/jp2"),
        TYPE_PNG("image/png");

        private final String mimeType;

        ImageDataType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    /** In the order of the ISO/IEC 19794-5 colour space codes. */
    public enum ImageColorSpace {
        UNSPECIFIED,
        RGB24,
        YUV422,
        GRAY8,
        OTHER
    }

    private static final List<ImageDecoder<?>> decoders = new CopyOnWriteArrayList<>();

    private final int width;
    private final int height;
    private final String mimeType;
    private final byte[] data;

    /** An image whose data a subclass provides itself. */
    protected Image(int width, int height, String mimeType) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.data = null;
    }

    public Image(int width, int height, ImageDataType imageDataType, byte[] data) {
        this.width = width;
        this.height = height;
        this.mimeType = imageDataType.getMimeType();
        this.data = data;
    }

    public Image(int width, int height, String mimeType, InputStream in) throws IOException {
        this(width, height, mimeType, readAll(in));
    }

    protected Image(int width, int height, String mimeType, byte[] data) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.data = data;
    }

    protected static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The encoded data, or null if this image holds none. */
    public InputStream getImageData() {
        return data == null ? null : new ByteArrayInputStream(data);
    }

    public static void addDecoder(ImageDecoder<?> decoder) {
        decoders.add(decoder);
    }

    /** The image decoded into the given type by the first decoder registered for it, or null. */
    @SuppressWarnings("unchecked")
    public <T> Completable<T> getImage(Class<T> type) {
        for (ImageDecoder<?> decoder : decoders) {
            if (decoder.getReturnType().equals(type)) {
                return ((ImageDecoder<T>) decoder).decodeImage(this);
            }
        }
        return null;
    }
}
