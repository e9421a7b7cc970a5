package app.core;

/** The TIFF field types the EXIF writer uses (codes from the TIFF 6.0 specification). */
public final class FieldValueTypes {
    public static final FieldValueType BYTE = new FieldValueType(1, 1, "Byte");
    public static final FieldValueType ASCII = new FieldValueType(2, 1, "ASCII");
    public static final FieldValueType SHORT = new FieldValueType(3, 2, "Short");
    public static final FieldValueType LONG = new FieldValueType(4, 4, "Long");
    public static final FieldValueType UNDEFINED = new FieldValueType(7, 1, "Undefined");

    private FieldValueTypes() {
    }
}
