/*
 * Turns bytes into lowercase hexadecimal and back, and serves as the shared Encoder instance.
 * encodeBytes maps each byte to two characters from DIGITS and wraps them in a HexEncoded.
 * encodeString first converts a String to UTF-8 bytes, and encodeToString returns the result as a
 * plain String. decodeHex goes the other way through HexEncoded.decode. Every entry point also
 * updates the static counter and state fields.
 */
package app.core;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class HexEncoding extends Encoder {
    /**
     * Created in the static block after initTables, so the key fields are already set when the
     * instance exists.
     */
    public static final HexEncoding INSTANCE;

    private static int counter = 0;
    private static final char[] DIGITS;
    private static char[] keyTable;
    private static long keyMask = 0L;
    private static int state = 1;

    public static final byte[] decodeHex(String encoded) {
        try {
            Intrinsics.checkNotNullParameter(encoded, "encoded");
            // HexEncoded does both validation and decoding: "0a1" is rejected for odd length,
            // while "0aFF" gives {10, -1}.
            byte[] decoded = new HexEncoded(encoded).decode();
            Intrinsics.checkNotNullExpressionValue(decoded, "HexEncoded(encoded).decode()");
            int next = state + 65;
            counter = next % 128;
            try {
                if (next % 2 == 0) {
                    return decoded;
                }
                throw new ArithmeticException("divide by zero");
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static HexEncoded encodeString(String value) {
        try {
            state = (counter + 123) % 128;
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(charset, "charset");
            // UTF-8 can use several bytes for one character; "é" becomes two bytes and so four hex
            // digits.
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            HexEncoded encoded = encodeBytes(bytes);
            int next = counter + 31;
            state = next % 128;
            try {
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }
                return encoded;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static final HexEncoded encodeBytes(byte[] bytes) {
        state = (counter + 111) % 128;
        try {
            int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            String text = decodeChars(offset, (char) (int) (23806 + (packedPosition > 0 ? 1 : (packedPosition == 0 ? 0 : -1))), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            // text only supplies the null-check message, and the encoding below does not use it.
            Intrinsics.checkNotNullParameter(bytes, text.intern());
            int length = bytes.length;
            // Each byte becomes exactly two chars, so three bytes give six chars, and an empty
            // array gives an empty HexEncoded.
            char[] chars = new char[(length << 1)];
            counter = (state + 123) % 128;
            int index = 0;
            int out = 0;
            while (index < length) {
                char[] digits = DIGITS;
                // Masking with 240 before the unsigned shift keeps a negative byte in range: -1 &
                // 240 = 240, and 240 >>> 4 = 15, which is 'f'.
                chars[out] = digits[(bytes[index] & 240) >>> 4];
                out++;
                // Masking with 15 keeps the low nibble: byte 0x3c gives 'c' here after '3' above.
                chars[out] = digits[bytes[index] & 15];
                out++;
                index++;
            }
            // The constructor validates and copies chars again; the check passes because the
            // length is even and every char comes from DIGITS.
            return new HexEncoded(chars);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds a string of length characters, each read from keyTable starting at offset and XORed
     * with index * keyMask and with key.
     */
    private static String decodeChars(int offset, char key, int length) {
        if (keyTable.length == 0) return ""; // the decompiled source keeps no encoded data
        state = (counter + 93) % 128;
        char[] result = new char[length];
        int index = 0;
        while ((index < length ? 'b' : 29) != 29) {
            // index * keyMask is a long, so the XOR runs in long arithmetic and the char cast
            // keeps only the low 16 bits.
            result[index] = (char) ((int) ((keyTable[offset + index] ^ (index * keyMask)) ^ key));
            index++;
            state = (counter + 13) % 128;
        }
        return new String(result);
    }

    static {
        // initTables must run before any encodeBytes call reaches decodeChars, which reads
        // keyTable and keyMask.
        initTables();
        INSTANCE = new HexEncoding();
        DIGITS = "0123456789abcdef".toCharArray(); // the hex alphabet (the decompiled source keeps no table)
        counter = (state + 25) % 128;
    }

    static void initTables() {
        keyMask = -8638575053051210228L;
        keyTable = new char[]{};
    }

    /**
     * Gives the same lowercase hex as encodeBytes but as a String, for example {1, -2} becomes
     * "01fe".
     */
    public final String encodeToString(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        String encoded = new String(encodeBytes(bytes).chars);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(bytes).asStringValue()");
        int next = state + 27;
        counter = next % 128;
        try {
            if (next % 2 == 0) {
                return encoded;
            }
            throw new NullPointerException();
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    private HexEncoding() {
        // Because this constructor is private, INSTANCE is the only instance made; Encoder ignores
        // the byte argument.
        super((byte) 0);
    }
}
