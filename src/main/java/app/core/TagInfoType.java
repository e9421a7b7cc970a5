package app.core;

/**
 * Describes one TIFF tag: its name, number, value count (-1 for any length) and the directory it
 * belongs in.
 */
public class TagInfoType {
    public final String name;
    public final int tag;
    public final int length;
    public final ExifDirectoryType directoryType;

    public TagInfoType(String name, int tag, int length, ExifDirectoryType directoryType) {
        this.name = name;
        this.tag = tag;
        this.length = length;
        this.directoryType = directoryType;
    }

    @Override
    public String toString() {
        return "(tag: " + tag + " (0x" + Integer.toHexString(tag) + ", " + name + ")";
    }
}
