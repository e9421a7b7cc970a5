package app.core;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 2}, d2 = {"", "hashSha1", "(Ljava/lang/String;)Ljava/lang/String;", "", "toHexString",
        "([B)Ljava/lang/String;", "registration_release"}, d1 = "\0\u0010\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0003\u001a\u0013\u0010\u0001\u001a\u00020\0*\u00020\0H\0\u00a2\u0006\u0004\b\u0001\u0010\u0002\u001a\u0013\u0010\u0004\u001a\u00020\0*\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006")
public final class HashingKt2 {
    private static int mask = 0;
    private static int cursor = 1;
    private static char[] encodedChars = {'\u0018', '/', '7', 'D', 'M'};

    // Decodes an obfuscated string: copies a slice of the table, undoes the bit encoding, rotation, reversal and shift.
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        int start = 0;
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotate = params[3];
        char[] table = encodedChars;
        char[] chunk = new char[length];
        System.arraycopy(table, offset, chunk, 0, length);
        char[] result = chunk;
        if (flags != null) {
            result = new char[length];
            int idx = 0;
            int prev = idx;
            while (true) {
                int cont;
                if (idx < length) {
                    cont = 62;
                } else {
                    cont = 43;
                }
                if (cont != 62) {
                    break;
                }
                cursor = (mask + 1) % 128;
                if (flags[idx] == 1) {
                    result[idx] = (char) (char) ((chunk[idx] << 1) + 1 - prev);
                } else {
                    result[idx] = (char) (char) ((chunk[idx] << 1) - prev);
                }
                prev = result[idx];
                idx++;
            }
        }
        int skip;
        if (rotate > 0) {
            skip = 0;
        } else {
            skip = 1;
        }
        if (skip != 1) {
            char[] tmp = new char[length];
            System.arraycopy(result, 0, tmp, 0, length);
            int split = length - rotate;
            System.arraycopy(tmp, 0, result, split, rotate);
            System.arraycopy(tmp, rotate, result, 0, split);
        }
        int code;
        if (reverse) {
            code = 89;
        } else {
            code = 73;
        }
        char[] output = result;
        if (code != 73) {
            output = new char[length];
            int k = 0;
            while (true) {
                int cont;
                if (k < length) {
                    cont = 0;
                } else {
                    cont = 1;
                }
                if (cont == 1) {
                    break;
                }
                output[k] = (char) result[length - k - 1];
                k++;
            }
        }
        if (delta > 0) {
            int pos;

            mask = (cursor + 37) % 128;
            pos = start;

            while (pos < length) {
                int next = mask + 105;
                cursor = next % 128;
                if (next % 2 == 0) {
                    output[pos] = (char) (output[pos] * params[2]);
                    pos += 121;
                } else {
                    output[pos] = (char) (output[pos] - params[2]);
                    pos++;
                }
            }
        }
        return new String(output);
    }

    public static final String hashSha1(String $this$hashSha1) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter($this$hashSha1, "$this$hashSha1");
        MessageDigest instance = MessageDigest.getInstance(decodeString(new int[]{0, 5, 0, 0}, new byte[]{1, 0, 0, 1, 1}, true).intern());
        byte[] bytes = $this$hashSha1.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        byte[] digest = instance.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "bytes");
        HexFormatter transform = HexFormatter.INSTANCE;
        Intrinsics.checkNotNullParameter(digest, "$this$joinToString");
        Intrinsics.checkNotNullParameter("", "separator");
        Intrinsics.checkNotNullParameter("", "prefix");
        Intrinsics.checkNotNullParameter("", "postfix");
        Intrinsics.checkNotNullParameter("...", "truncated");
        String hex = ArraysKt.joinTo(digest, new StringBuilder(), "", "", "", -1, "...", transform).toString();
        Intrinsics.checkNotNullExpressionValue((Object) hex, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        int step = mask + 87;
        cursor = step % 128;
        int code;
        if (step % 2 == 0) {
            code = 89;
        } else {
            code = 66;
        }
        if (code != 66) {
            throw new ArithmeticException("divide by zero");
        }
        return hex;
    }
}
