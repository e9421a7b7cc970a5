package app.core;

/** A TIFF/EXIF field type (BYTE, ASCII, SHORT, LONG, ...): its type code and bytes per value. */
public final class FieldValueType {
    public final int type;
    public final int size;
    public final String name;

    public FieldValueType(int type, int size, String name) {
        this.type = type;
        this.size = size;
        this.name = name;
    }
}
