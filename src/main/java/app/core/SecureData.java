package app.core;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * com.brarerix.msf.android.crypto.securedata.SecureData: holds secret bytes (keys, PINs, salts)
 * in a private copy that can be wiped. Readers get a copy of the bytes, never the held array.
 */
public final class SecureData {
    public static final Companion companion = new Companion();

    private final byte[] data;

    private SecureData(byte[] data) {
        this.data = data;
    }

    public static SecureData fromBytes(byte[] bytes) {
        return Companion.fromBytes(bytes);
    }

    /**
     * Runs the block on a copy of the bytes and wipes that copy afterwards.
     */
    public <R> R use(Function1<? super byte[], ? extends R> block) {
        byte[] copy = getBytes();
        try {
            return block.invoke(copy);
        } finally {
            Arrays.fill(copy, (byte) 0);
        }
    }

    /**
     * A copy of the held bytes; the caller owns it.
     */
    public byte[] getBytes() {
        return Arrays.copyOf(data, data.length);
    }

    public boolean isEmpty() {
        return data.length == 0;
    }

    /**
     * A new SecureData holding these bytes followed by the other's.
     */
    public SecureData combine(SecureData other) {
        byte[] joined = new byte[data.length + other.data.length];
        System.arraycopy(data, 0, joined, 0, data.length);
        System.arraycopy(other.data, 0, joined, data.length, other.data.length);
        return new SecureData(joined);
    }

    /**
     * Overwrites the held bytes with zeros.
     */
    public void wipe() {
        Arrays.fill(data, (byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Copies the given bytes, so the caller may wipe its own array afterwards.
         */
        public static SecureData fromBytes(byte[] bytes) {
            return new SecureData(Arrays.copyOf(bytes, bytes.length));
        }
    }
}
