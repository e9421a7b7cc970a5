package app.core;

/**
 * The TIFF/EXIF directory a tag belongs in; directoryType is the directory number written in the
 * file (-2 for EXIF, -3 for GPS, 0 for the first image), UNKNOWN for tags that may stand anywhere.
 */
public enum ExifDirectoryType {
    EXIF_DIRECTORY_UNKNOWN(-1),
    TIFF_DIRECTORY_IFD0(0),
    EXIF_DIRECTORY_EXIF_IFD(-2),
    EXIF_DIRECTORY_GPS(-3);

    public final int directoryType;

    ExifDirectoryType(int directoryType) {
        this.directoryType = directoryType;
    }
}
