package com.talratia.otrf.crypto;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.CharBlockCipher;

public final class CipherStrings {
    private static char keyCharA = 0;
    private static char keyCharB = 0;
    private static char keyCharC = 0;
    private static char keyCharD = 0;
    private static byte[] iv;
    private static int toggleState = 0;
    private static int counter = 1;
    private static byte[] key;
    private static String emptyString = "";

    static {
        initKeyChars();
        toggleState = (counter + 19) % 128;
    }

    // decode chars
    private static String decodeChars(char[] chars, int length) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (toggleState + 47) % 128;
        char[] output = new char[chars.length];
        char[] block = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            counter = (toggleState + 91) % 128;
            block[0] = chars[i];
            block[1] = chars[i + 1];
            CharBlockCipher.decipher(block, keyCharB, keyCharC, keyCharA, keyCharD);
            output[i] = block[0];
            output[i + 1] = block[1];
            toggleState = (counter + 49) % 128;
        }
        return new String(output, 0, length);
    }

    // load key
    static void initKeyChars() {
        keyCharB = (char) 0x6d46;
        keyCharD = (char) 0x4fd8;
        keyCharC = (char) 0xf2e5;
        keyCharA = (char) 0xfd8e;
    }

    private static String emptyPressedDuration() {
        int duration = ViewConfiguration.getPressedStateDuration();
        Charset charset = Charset.forName(decodeChars(new char[]{}, 5 + (duration >> 16)).intern());
        String result = new String(new byte[]{}, charset);
        toggleState = (counter + 79) % 128;
        if ((counter + 79) % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    // folds two-byte sequences into a single byte each
    private static byte[] utf8ToBytes(String text) {
        int length = 0;
        if (text != null) {
            length = text.length();
        }
        if (length == 0) {
            return null;
        }
        byte[] bytes = text.getBytes();
        byte[] buffer = new byte[bytes.length];
        int out = 0;
        int pos = 0;
        while (pos < bytes.length) {
            if ((bytes[pos] & 0xFF) > 127) {
                toggleState = (counter + 69) % 128;
                int next;
                if ((counter + 69) % 2 == 0) {
                    next = pos + 1;
                } else {
                    next = pos + 0;
                }
                if (next >= bytes.length) {
                    buffer[out] = (byte) bytes[pos];
                    out++;
                } else {
                    buffer[out] = (byte) (((bytes[pos] & 0xFF & 31) << 6) + (bytes[next] & 0xFF & 63));
                    out++;
                    pos = next;
                }
            } else {
                buffer[out] = (byte) bytes[pos];
                out++;
            }
            pos++;
        }
        byte[] result = new byte[out];
        toggleState = (counter + 33) % 128;
        int copied = 0;
        while (copied < out) {
            result[copied] = (byte) buffer[copied];
            copied++;
        }
        return result;
    }

    private static String emptyUptime() {
        long uptime = SystemClock.uptimeMillis();
        Charset charset = Charset.forName(decodeChars(new char[]{}, 6 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1))).intern());
        String result = new String(new byte[]{}, charset);
        counter = (toggleState + 101) % 128;
        if ((toggleState + 101) % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    private static boolean loadKeyAndIv(String textValue) {
        counter = (toggleState + 97) % 128;
        if ((toggleState + 97) % 2 == 0) {
            utf8ToBytes(textValue);
            throw new NullPointerException();
        }
        byte[] keyIv = utf8ToBytes(textValue);
        if (keyIv == null) {
            counter = (toggleState + 113) % 128;
            return false;
        }
        boolean isValid = keyIv.length == 16 + 16 + 16;

        if (!isValid) {
            counter = (toggleState + 113) % 128;
            return false;
        }
        counter = (toggleState + 117) % 128;
        key = Arrays.copyOfRange(keyIv, 0, 16 + 16);
        iv = Arrays.copyOfRange(keyIv, 16 + 16, keyIv.length);
        return true;
    }

    private static String emptyTapTimeout() {
        int duration = ViewConfiguration.getTapTimeout();
        Charset charset = Charset.forName(decodeChars(new char[]{}, (duration >> 16) + 5).intern());
        String result = new String(new byte[]{}, charset);
        toggleState = (counter + 15) % 128;
        return result;
    }

    // decrypt
    public static synchronized String decrypt(String input) {
        try {
            if (input == null || input.length() == 0) {
                return null;
            }

            if (key == null || iv == null) {
                byte[] keyIv = utf8ToBytes(emptyString);
                if (keyIv == null || keyIv.length != 16 + 16 + 16) {
                    return null;
                }
                key = Arrays.copyOfRange(keyIv, 0, 16 + 16);
                iv = Arrays.copyOfRange(keyIv, 16 + 16, keyIv.length);
            }
            new CipherStrings();
            byte[] encrypted = utf8ToBytes(input);
            if (encrypted == null) {
                return null;
            }
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            int position = TextUtils.indexOf("", '0', 0);
            Charset charset = Charset.forName(decodeChars(new char[]{}, position + 6).intern());
            SecretKeySpec keySpec = new SecretKeySpec(key, new String(new byte[]{}, charset));
            int group = ExpandableListView.getPackedPositionGroup(0L);
            Charset charset2 = Charset.forName(decodeChars(new char[]{}, group + 5).intern());
            Cipher cipher = Cipher.getInstance(new String(new byte[]{}, charset2));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(encrypted);
            int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            return new String(decrypted, Charset.forName(decodeChars(new char[]{}, (fadeDuration >> 16) + 5).intern()));
        } catch (Exception e) {
            return null;
        }
    }

    private static String decryptBytes(byte[] input) throws GeneralSecurityException {
        IvParameterSpec ivSpec;
        SecretKeySpec keySpec;
        String result = null;

        // decrypt
        toggleState = (counter + 7) % 128;
        if (input == null) {
            toggleState = (counter + 79) % 128;
            if ((counter + 79) % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
        } else {
            ivSpec = new IvParameterSpec(iv);
            int duration = ViewConfiguration.getTapTimeout();
            Charset charset = Charset.forName(decodeChars(new char[]{}, 5 + (duration >> 16)).intern());
            keySpec = new SecretKeySpec(key, new String(new byte[]{}, charset));
            int textValueLength = TextUtils.indexOf("", "");
            Charset charset2 = Charset.forName(decodeChars(new char[]{}, 5 + textValueLength).intern());
            Cipher cipher = Cipher.getInstance(new String(new byte[]{}, charset2));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(input);
            int jumpTimeout = ViewConfiguration.getJumpTapTimeout();
            result = new String(decrypted, Charset.forName(decodeChars(new char[]{}, 5 + (jumpTimeout >> 16)).intern()));
        }
        return result;
    }
}
