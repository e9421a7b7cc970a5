/*
 * Defines TIFF tag definitions for GDALMetadata (42112) and GDALNoData (42113) and exposes both
 * through one list that callers cannot modify.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GdalTiffTags {

    public static final TiffTagDefinition gdalMetadataTag;
    public static final TiffTagDefinition gdalNoDataTag;

    public static final List<TagInfoType> tagList;

    static {
        gdalMetadataTag = new TiffTagDefinition("GDALMetadata", 42112, -1, ExifDirectoryType.EXIF_DIRECTORY_UNKNOWN);
        gdalNoDataTag = new TiffTagDefinition("GDALNoData", 42113, -1, ExifDirectoryType.EXIF_DIRECTORY_UNKNOWN);

        List<TagInfoType> list = Arrays.asList(gdalMetadataTag, gdalNoDataTag);
        // The wrapper blocks set(), which Arrays.asList alone would allow.
        tagList = Collections.unmodifiableList(list);
    }
}
