package app.core;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** An EXIF directory to write: 0 = IFD0 (the image), -2 = the EXIF sub-directory. */
public final class OutputDirectory {
    public static final int DIRECTORY_ROOT = 0;
    public static final int DIRECTORY_EXIF = -2;

    public final int type;
    public final ByteOrder byteOrder;
    public final List<OutputField> fields = new ArrayList<OutputField>();

    public OutputDirectory(int type, ByteOrder byteOrder) {
        this.type = type;
        this.byteOrder = byteOrder;
    }
}
