package app.core;

/**
 * The EXIF tags the MiSnap capture writes: METADATA_TAG carries the MIBI capture data (EXIF
 * UserComment, 0x9286, in the EXIF sub-directory); EXIF_OFFSET points from IFD0 to that directory.
 */
public final class MetadataTags {
    public static final MetadataTag METADATA_TAG = new MetadataTag(0x9286, "UserComment");
    public static final MetadataTag EXIF_OFFSET = new MetadataTag(0x8769, "ExifOffset");

    private MetadataTags() {
    }
}
