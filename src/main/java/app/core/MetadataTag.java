package app.core;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** An EXIF tag (number and name) that encodes a text value for a field of a given type. */
public final class MetadataTag {
    public final int tag;
    public final String name;

    public MetadataTag(int tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    /**
     * The value as field bytes: BYTE/UNDEFINED fields carry the UTF-8 bytes, ASCII fields the
     * same bytes NUL-terminated. Byte-sized values do not depend on the byte order.
     */
    public byte[] encode(FieldValueType type, String value, ByteOrder byteOrder) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        if (type.type == FieldValueTypes.ASCII.type) {
            byte[] terminated = new byte[bytes.length + 1];
            System.arraycopy(bytes, 0, terminated, 0, bytes.length);
            return terminated;
        }
        return bytes;
    }
}
