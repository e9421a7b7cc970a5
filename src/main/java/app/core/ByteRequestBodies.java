/*
 * Wraps a byte array as a request body: requestBodyOf null-checks both arguments, then hands a
 * ByteArrayInputStream over the bytes, the array's length and the content type to
 * InputStreamRequestBody. JsonRequestBodies sends its encoded JSON through here. The static key
 * and counters are shared by requestBodyOf and decodeString, which builds the parameter name used
 * in the content-type null check.
 */
package app.core;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "bytes", "", "contentType", "Lcom/brarerix/mobile/module/http/RequestBody;", "requestBodyOf", "([BLjava/lang/String;)Lcom/brarerix/mobile/module/http/RequestBody;", "http"}, d1 = "")
public final class ByteRequestBodies {
    // Key passed to BitPermutation.permuteChars and mixed into every decoded char after the first
    // four.
    private static long cipherKey = 5161965663685259973L;
    private static int branchCounter = 1;
    private static int branchState = 0;

    public static final RequestBody requestBodyOf(byte[] bytes, String contentType) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // TextUtils.indexOf finds an empty needle at the start of an empty string, giving 0, so
        // the seed passed below is 1.
        int offset = TextUtils.indexOf("", "");
        Intrinsics.checkNotNullParameter(contentType, decodeString(new char[]{}, offset + 1).intern());
        // The declared length is the array length, so a zero-length array gives an empty body of
        // length 0.
        RequestBody requestBody = new InputStreamRequestBody(new ByteArrayInputStream(bytes), bytes.length, contentType);
        int next = branchCounter + 89;
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return requestBody;
        }
        return requestBody;
    }

    // Decodes an obfuscated string; the first four chars of the derived buffer are key material.
    private static String decodeString(char[] encoded, int seed) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] chars = BitPermutation.permuteChars(cipherKey, encoded, seed);
        int index = 4;
        while (index < chars.length) {
            int next = branchCounter + 1;
            branchState = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
                index++;
            } else {
                chars[index] = (char) (int) ((chars[index] ^ chars[index / 2]) - (index / 3 + cipherKey));
                index += 23;
            }
        }
        // The first four chars are skipped, so the result is four chars shorter than the permuted
        // buffer.
        String result = new String(chars, 4, chars.length - 4);
        branchState = (branchCounter + 99) % 128;
        return result;
    }
}
