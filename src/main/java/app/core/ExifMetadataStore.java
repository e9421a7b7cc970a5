package app.core;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** The EXIF directories to write into a JPEG, all in one byte order. */
public final class ExifMetadataStore {
    public final ByteOrder byteOrder;
    public final List<OutputDirectory> directories = new ArrayList<OutputDirectory>();

    public ExifMetadataStore(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    public OutputDirectory findDirectory(int type) {
        for (OutputDirectory directory : directories) {
            if (directory.type == type) {
                return directory;
            }
        }
        return null;
    }

    public void addDirectory(OutputDirectory directory) {
        directories.add(directory);
    }
}
