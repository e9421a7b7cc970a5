/*
 * Creates an AES/CBC decrypting Cipher and a Mac from one key: a SHA-256 digest of a fixed prefix,
 * a device string and a document number. The MAC key algorithm, the Mac algorithm and the charset
 * for the digest input are text that decodeText rebuilds from a table at call time. The static
 * block fills that table through initTables before anything can call decodeText, then fetches the
 * BouncyCastle provider.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoHelper {
    /**
     * These four table values are set only by initTables and read only by decodeText.
     */
    private static int tableBase = 0;
    private static int charBase = 0;
    private static int indexBase = 0;
    private static byte[] encodedBytes;
    /**
     * Used only for the Cipher; Mac.getInstance below takes the default providers.
     */
    private static final Provider provider;
    /**
     * The field starts at 1, but the static block sets it to (0 + 101) % 128 = 101 and nothing
     * writes it again. The parity checks in createCipher, createMac and deriveKey therefore
     * compute 196, 144 and 176, all even, and return normally.
     */
    private static int branchState = 1;
    private static short[] encodedShorts;
    /**
     * Written by every method here but read only in the static block, where it still holds its
     * default 0.
     */
    private static int branchCounter;
    static {
        initTables();
        provider = org.jmrtd.Util.getBouncyCastleProvider();
        branchState = (branchCounter + 101) % 128;
    }

    // Decodes a string from the encoded table.
    private static String decodeText(byte maskSeed, int maskOffset, short lenOffset, int countOffset, int baseStart) {
        StringBuilder stringBuilder = new StringBuilder();
        // When maskOffset + tableBase is -1, the length comes from the table slot at indexBase +
        // baseStart. Otherwise that sum is the length, and a value of zero or less yields an empty
        // string.
        int length = maskOffset + tableBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = encodedBytes != null ? (byte) (encodedBytes[indexBase + baseStart] + tableBase) : (short) (encodedShorts[indexBase + baseStart] + tableBase);
        }
        if (length > 0) {
            branchCounter = (branchState + 1) % 128;
            // Table entries are read backward, starting from the last of the length - 1 slots.
            // When the first slot held the length, the slots start one position later.
            int index = baseStart + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            // Only the first character comes straight from the arguments. Each later one adds
            // (entry + lenOffset) XOR maskSeed to the character before it, so every character
            // depends on all earlier ones.
            char c = (char) (countOffset + charBase);
            stringBuilder.append(c);
            for (int count = 1; count < length; count++) {
                short value;
                if (encodedBytes != null) {
                    branchCounter = (branchState + 49) % 128;
                    value = (byte) (encodedBytes[index] + lenOffset);
                } else {
                    value = (short) (encodedShorts[index] + lenOffset);
                }
                --index;
                c = (char) (c + (value ^ maskSeed));
                stringBuilder.append(c);
            }
        }
        String result = stringBuilder.toString();
        branchCounter = (branchState + 27) % 128;
        return result;
    }

    public static Cipher createCipher(String devicePad, int docNumber) throws GeneralSecurityException {
        // SHA-256 yields 32 bytes, so this is an AES-256 key.
        SecretKeySpec secretKeySpec = new SecretKeySpec(deriveKey(devicePad, docNumber), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", provider);
        // CBC needs an IV of one 16-byte AES block.
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        // Mode 2 is Cipher.DECRYPT_MODE, so this cipher only decrypts.
        cipher.init(2, secretKeySpec, iv);
        int counter = branchState + 95;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return cipher;
    }

    public static Mac createMac(String devicePad, int docNumber) throws GeneralSecurityException {
        // Takes the same key bytes as createCipher for the same inputs. The algorithm name is
        // rebuilt on each call, and intern returns one shared String instance for equal text.
        SecretKeySpec secretKeySpec = new SecretKeySpec(deriveKey(devicePad, docNumber), decodeText((byte)(-24 - Drawable.resolveOpacity(0, 0)), View.combineMeasuredStates((int)0, (int)0) - 24, (short)View.combineMeasuredStates((int)0, (int)0), (int)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 477467566, (int)(-1523003318 - ImageFormat.getBitsPerPixel((int)0))).intern());
        Mac mac = Mac.getInstance(decodeText((byte)(TextUtils.lastIndexOf("", (char)'0') - 23), TextUtils.lastIndexOf("", (char)'0', (int)0) - 23, (short)(ViewConfiguration.getKeyRepeatDelay() >> 16), (int)(ViewConfiguration.getPressedStateDuration() >> 16) - 477467566, (int)(KeyEvent.getMaxKeyCode() >> 16) - 1523003317).intern());
        mac.init(secretKeySpec);
        int counter = branchState + 43;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
        return mac;
    }

    private static final byte[] deriveKey(String devicePad, int docNumber) throws NoSuchAlgorithmException {
        byte[] digest;
        try {
            MessageDigest hash = MessageDigest.getInstance("SHA-256");
            StringBuilder sb = new StringBuilder();
            // The digest input is the fixed prefix, then "-", the device string, "-" and the
            // decimal number. For example, device string "abc" with number 7 adds "-abc-7". A null
            // device string is appended as the text "null".
            sb.append("KEY_SALT_PLACEHOLDER");
            sb.append('-');
            sb.append(devicePad);
            sb.append('-');
            sb.append(Integer.toString(docNumber));
            String input = sb.toString();
            byte maskSeed = (byte)(-17 - (Process.myTid() >> 22));
            int maskOffset = -29 - Color.alpha((int)0);
            short lenOffset = (short)(Process.myPid() >> 22);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The charset name also comes from decodeText. An unsupported charset surfaces as
            // IllegalStateException, not as NoSuchAlgorithmException.
            byte[] bytes = input.getBytes(decodeText(maskSeed, maskOffset, lenOffset, -477467552 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), (int)(-1523003321 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern());
            digest = hash.digest(bytes);
        }
        catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException("No UTF-8!", (Throwable)ex);
        }
        int counter = branchState + 75;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
            return digest;
        }
        return digest;
    }

    static void initTables() {
        // Runs from the static block before the provider lookup, so decodeText always finds its
        // table filled.
        indexBase = 1523003321;
        tableBase = 34;
        charBase = 477467638;
        encodedBytes = new byte[]{-28, 8, 29, 16, -23, -21, 25, 17, 29, 24, -22, 28, -51, 0, 0};
    }
}
