package app.core;

/**
 * A file read from a chip: its raw bytes as read and the object parsed from them (null when
 * parsing failed or was not attempted).
 */
public final class DataGroupValue<T> {
    public final byte[] content;
    public final T value;

    public DataGroupValue(byte[] content, T value) {
        this.content = content;
        this.value = value;
    }
}
