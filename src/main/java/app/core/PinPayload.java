/*
 * Builds the byte string that is hashed into a PIN verifier. It joins a profile id, a colon, a
 * primary padding string, the raw PIN bytes and a secondary padding string into one array, in that
 * order. The two factories differ only in how they turn the padding into strings: the legacy one
 * first XORs each decoded padding with the UTF-8 bytes of a device id. The array stays private,
 * and getPayload hands out copies.
 */
package app.core;

import kotlin.text.Charsets;

public final class PinPayload {

    /**
     * Encoded in UTF-8, so the separator is one byte.
     */
    private static final byte[] separator = ":".getBytes(Charsets.UTF_8);

    private final byte[] payload;

    private PinPayload(byte[] payload) {
        this.payload = payload;
    }

    static PinPayload createPayload(String profileId, PinPadding padding, byte[] pinBytes, int paddingLength) {
        // The padding chars are used as-is here; concatenate encodes them as UTF-8 later.
        final String primaryString = new String(padding.primary.chars);
        final String secondaryString = new String(padding.secondary.chars);

        return new PinPayload(concatenate(pinBytes, primaryString, secondaryString, profileId, paddingLength));
    }

    @Deprecated
    static PinPayload createLegacyPayload(String profileId, PinPadding padding, String deviceId, byte[] pinBytes, int paddingLength) {

        final byte[] deviceIdBytes = deviceId.getBytes(Charsets.UTF_8);
        // ISO-8859-1 maps each byte 0–255 to one char, so the XOR result fits in a String. When
        // concatenate re-encodes it as UTF-8, each char from 0x80 up becomes two bytes.
        final String primaryStringXored = new String(xorBytes(padding.primary.decode(), deviceIdBytes), Charsets.ISO_8859_1);
        final String secondaryStringXored = new String(xorBytes(padding.secondary.decode(), deviceIdBytes), Charsets.ISO_8859_1);

        return new PinPayload(concatenate(pinBytes, primaryStringXored, secondaryStringXored, profileId, paddingLength));
    }

    // Layout: profileId, ":", primary, pin, secondary
    private static byte[] concatenate(byte[] pinBytes, String primaryString, String secondaryString, String profileId, int paddingLength) {
        final byte[] profileIdBytes = profileId.getBytes(Charsets.UTF_8);
        final byte[] primaryStringBytes = primaryString.getBytes(Charsets.UTF_8);
        final byte[] secondaryStringBytes = secondaryString.getBytes(Charsets.UTF_8);

        // The array reserves paddingLength bytes for the PIN, so pinBytes.length is expected to
        // equal it. Example: id "ab" (2) + colon (1) + primary 3 + secondary 3 + paddingLength 4
        // gives 13 bytes. A longer PIN makes the last arraycopy overrun and throw.
        final byte[] paddingBytes = new byte[profileIdBytes.length + separator.length + primaryStringBytes.length + secondaryStringBytes.length + paddingLength];

        int currentIndex = 0;

        System.arraycopy(profileIdBytes, 0, paddingBytes, currentIndex, profileIdBytes.length);
        currentIndex += profileIdBytes.length;

        System.arraycopy(separator, 0, paddingBytes, currentIndex, separator.length);
        currentIndex += separator.length;

        System.arraycopy(primaryStringBytes, 0, paddingBytes, currentIndex, primaryStringBytes.length);
        currentIndex += primaryStringBytes.length;

        System.arraycopy(pinBytes, 0, paddingBytes, currentIndex, pinBytes.length);
        currentIndex += pinBytes.length;

        // This is the last segment, so currentIndex is not advanced.
        System.arraycopy(secondaryStringBytes, 0, paddingBytes, currentIndex, secondaryStringBytes.length);

        return paddingBytes;
    }

    private static byte[] xorBytes(byte[] input, byte[] with) {
        // The input is cloned, so the caller's array is left unchanged. Bytes past the end of the
        // key are XORed with 0 and so stay as they were; for example, a 5-byte input with a 3-byte
        // key changes only its first 3 bytes.
        final byte[] result = input.clone();

        for (int i = 0; i < result.length; i++) {
            final int withByte;
            if (i < with.length) {
                withByte = with[i];
            } else {
                withByte = 0;
            }
            result[i] = (byte) (result[i] ^ withByte);
        }
        return result;
    }

    public final byte[] getPayload() {
        // Returns a copy, so callers cannot change the stored payload.
        return payload.clone();
    }
}
