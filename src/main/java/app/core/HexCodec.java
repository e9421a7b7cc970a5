/*
 * Turns each pair of hex digits into one byte, high digit first; an odd trailing digit is dropped.
 */
package app.core;

/**
 * Decodes hexadecimal text ("0a1B...") into bytes.
 */
public final class HexCodec {
    private HexCodec() {
    }

    public static byte[] decode(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            // "ff" gives (15 << 4) | 15 = 255, stored as byte -1.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
