package oneapp.mitek.optical.internal.backend;

import java.util.List;

/**
 * The optical mean's upload of scanned document images (OpticalApiService, written as JSON by
 * Moshi): the identification the images belong to and the images themselves.
 */
public final class OpticalImageRequest {
    public final String identifier;
    public final List<Image> images;

    public OpticalImageRequest(String identifier, List<Image> images) {
        this.identifier = identifier;
        this.images = images;
    }

    /** One scanned image: an optional name (e.g. which side of the document) and its data. */
    public static final class Image {
        public final String name;
        public final String data;

        public Image(String name, String data) {
            this.name = name;
            this.data = data;
        }

        /** Kotlin's default-argument form: bit 1 of mask set means "no name given" (null). */
        public Image(String name, String data, int mask, Object marker) {
            this((mask & 1) != 0 ? null : name, data);
        }
    }
}
