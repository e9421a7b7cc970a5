package app.core;

/** One field to write into an EXIF directory: tag, type, value count and the encoded bytes. */
public final class OutputField {
    public final MetadataTag tag;
    public final FieldValueType type;
    public final int count;
    public final byte[] bytes;

    public OutputField(MetadataTag tag, FieldValueType type, int count, byte[] bytes) {
        this.tag = tag;
        this.type = type;
        this.count = count;
        this.bytes = bytes;
    }
}
