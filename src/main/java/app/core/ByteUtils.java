package app.core;

/** Byte array helpers of the secure data code (a Kotlin object in the original; INSTANCE kept for its callers). */
public final class ByteUtils {
    public static final ByteUtils INSTANCE = new ByteUtils();

    private ByteUtils() {
    }

    /** True for a null or zero-length array. */
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }
}
