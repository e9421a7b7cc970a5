package app.core;

/**
 * A TIFF tag whose value is ASCII text (NUL-terminated in the file), like GDAL's metadata and
 * no-data tags.
 */
public class TiffTagDefinition extends TagInfoType {

    public TiffTagDefinition(String name, int tag, int length, ExifDirectoryType directoryType) {
        super(name, tag, length, directoryType);
    }
}
