package app.core;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede, ECB) over one 64-bit block held as four 16-bit chars, keyed by the
 * big-endian bytes of the int key (24 bytes used; shorter keys are repeated as DESede keying
 * options 2/3 do). The block is replaced in place.
 */
public final class TripleDES {
    private TripleDES() {
    }

    public static void decrypt(char[] block, int[] key, boolean encrypt) {
        byte[] keyBytes = new byte[24];
        for (int i = 0; i < 24; i++) {
            int word = key[(i / 4) % key.length];
            keyBytes[i] = (byte) (word >>> (24 - 8 * (i % 4)));
        }
        byte[] data = new byte[8];
        for (int i = 0; i < 4; i++) {
            data[2 * i] = (byte) (block[i] >>> 8);
            data[2 * i + 1] = (byte) block[i];
        }
        byte[] out;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
            out = cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < 4; i++) {
            block[i] = (char) (((out[2 * i] & 0xff) << 8) | (out[2 * i + 1] & 0xff));
        }
    }
}
