/*
 * Provides Kotlin top-level helpers that hash a string through a caller-supplied Hasher, either
 * directly or with a Salt. hashWithSalt null-checks its arguments, encodes the text as UTF-8 and
 * hands the bytes and the salt to the hasher. hash passes the text unchanged to hasher.hashText.
 * Both methods update the shared static counters branchState and branchToggle, and decode builds a
 * null-check label from charTable.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "Lcom/brarerix/mobile/module/security/hashing/Hasher;", "hasher",
        "Lcom/brarerix/mobile/module/security/hashing/Hash;", "hash",
        "(Ljava/lang/String;Lcom/brarerix/mobile/module/security/hashing/Hasher;)Lcom/brarerix/mobile/module/security/hashing/Hash;",
        "Lcom/brarerix/mobile/module/security/encryption/Salt;", "salt",
        "(Ljava/lang/String;Lcom/brarerix/mobile/module/security/hashing/Hasher;Lcom/brarerix/mobile/module/security/encryption/Salt;)Lcom/brarerix/mobile/module/security/hashing/Hash;",
        "Example-Security_release"}, d1 = "")
public final class HashingKt {

    // Branch counters shared by every method in the class; each write reduces a sum modulo 128, so
    // they stay in 0..127 while the sums are non-negative.
    private static int branchState = 0;
    private static int branchToggle = 1;
    // Source characters for decode; spec[0] and spec[1] select a slice, so offset plus length must
    // stay within this array or arraycopy throws.
    private static char[] charTable = {};

    // Rebuilds an obfuscated string: copy from the table, undo the flag chain, rotate, optionally reverse, then shift.
    private static String decode(int[] spec, byte[] flags, boolean reverse) {
        if (spec.length == 0) return ""; // the decompiled source keeps no encoded data
        // A non-empty spec needs four entries: start offset, length, shift amount and rotation
        // count.
        int offset = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] source = new char[length];
        System.arraycopy(charTable, offset, source, 0, length);
        char[] chars = source;
        if (flags != null) {
            chars = new char[length];
            int previous = 0;
            // Each output char depends on the previous output char: chars[i] = (source[i] << 1) -
            // previous, plus 1 on the even branch when flags[i] is 1. For sources 3 and 5 with
            // zero flags, this gives 6 and then 10 - 6 = 4.
            for (int index = 0; index < length; index++) {
                branchState = (branchToggle + 31) % 128;
                if (flags[index] == 1) {
                    int toggle = branchToggle + 53;
                    branchState = toggle % 128;
                    if (toggle % 2 != 0) {
                        chars[index] = (char) (source[index] / 1 % 0 >>> previous);
                    } else {
                        chars[index] = (char) ((source[index] << 1) + 1 - previous);
                    }
                    branchState = (branchToggle + 85) % 128;
                } else {
                    chars[index] = (char) ((source[index] << 1) - previous);
                }
                previous = chars[index];
            }
        }
        // Rotates left by rotation positions: with length 5 and rotation 2, split is 3, so abcde
        // becomes cdeab. rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, and the two steps do not commute in general: abcde rotated
        // by 2 and then reversed is baedc, but reversed first it ends as cbaed.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                branchState = (branchToggle + 95) % 128;
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // The shift runs last, after rotation and reversal; a zero or negative shift leaves the
        // chars unchanged.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                branchState = (branchToggle + 81) % 128;
                chars[index] = (char) (chars[index] - spec[2]);
            }
        }
        return new String(chars);
    }

    // Hashes text with a salt: text and salt are each null-checked twice before the UTF-8 bytes of
    // the text are hashed.
    public static final Hash hashWithSalt(String text, Hasher hasher, Salt salt) {
        branchToggle = (branchState + 3) % 128;
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(hasher, "hasher");
        Intrinsics.checkNotNullParameter(salt, decode(new int[]{}, new byte[]{}, false).intern());
        // Text and salt are null-checked a second time, here with labels built at run time by
        // Hasher.decodeString.
        Intrinsics.checkNotNullParameter(text, Hasher.decodeString((byte) (TextUtils.indexOf("", '0', 0, 0) - 72),
                -62 - TextUtils.indexOf("", '0', 0), (short) (Color.blue(0) - 15),
                View.MeasureSpec.getSize(0) - 1362682305, TextUtils.indexOf("", "") + 1495646810).intern());
        Intrinsics.checkNotNullParameter(salt,
                Hasher.decodeString((byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 88),
                        View.MeasureSpec.getSize(0) - 61, (short) (TextUtils.getOffsetAfter("", 0) - 86),
                        -1362682306 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1495646814).intern());
        // UTF-8 keeps the byte input independent of the platform default charset; a character such
        // as é contributes two bytes.
        byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // Delegates to the byte-array overload of the hasher; its result is returned unchanged
        // after the counter update.
        Hash hash = hasher.hashWithSalt(bytes, salt);
        branchState = (branchToggle + 53) % 128;
        return hash;
    }

    // Hashes text without a salt by passing the String straight to hasher.hashText instead of
    // converting it to bytes here, so any encoding is left to the hasher.
    public static final Hash hash(String text, Hasher hasher) {
        branchToggle = (branchState + 73) % 128;
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(hasher, "hasher");
        Hash hash = hasher.hashText(text);
        int toggle = branchState + 83;
        branchToggle = toggle % 128;
        if (toggle % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return hash;
    }
}
