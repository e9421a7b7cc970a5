package app.core;

import java.math.BigInteger;

/**
 * A byte value written as hexadecimal text (com.brarerix.msf.android.crypto Hex): the SRP and secure data
 * code reads server values from hex strings and big integers and writes them back as hex. Also named Hex2
 * in the tree.
 */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private final byte[] bytes;

    public Hex(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** Hex text, upper or lower case; an odd number of digits is read with a leading 0. */
    public Hex(String hex) {
        this.bytes = HexCodec.decode(hex.length() % 2 == 0 ? hex : "0" + hex);
    }

    /** The unsigned magnitude of a non-negative number, without the sign byte BigInteger may add. */
    public Hex(BigInteger value) {
        byte[] raw = value.toByteArray();
        if (raw.length > 1 && raw[0] == 0) {
            byte[] trimmed = new byte[raw.length - 1];
            System.arraycopy(raw, 1, trimmed, 0, trimmed.length);
            raw = trimmed;
        }
        this.bytes = raw;
    }

    /** The bytes read as an unsigned, big-endian number. */
    public BigInteger toBigInteger() {
        return new BigInteger(1, bytes);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Lower case hex, two digits a byte. */
    @Override
    public String toString() {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
