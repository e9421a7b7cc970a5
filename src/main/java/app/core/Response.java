/*
 * Holds an HTTP response as a status code, a body and headers, plus a successful flag that the
 * constructor derives once from the status code. Only the headers array is null-checked, so body
 * may be null. The name that check reports comes from decodeString, which reads the private static
 * table and shift and moves the class's private counters on each call.
 */
package app.core;

import android.widget.ExpandableListView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/Response;", "", "", "key", "", "Lcom/example/mobile/module/http/Header;", "getHeaders", "(Ljava/lang/String;)Ljava/util/List;", "getHeaderFirst", "(Ljava/lang/String;)Lcom/example/mobile/module/http/Header;", "", "headers", "[Lcom/example/mobile/module/http/Header;", "()[Lcom/example/mobile/module/http/Header;", "Lcom/example/mobile/module/http/ResponseBody;", "body", "Lcom/example/mobile/module/http/ResponseBody;", "getBody", "()Lcom/example/mobile/module/http/ResponseBody;", "", "statusCode", "I", "getStatusCode", "()I", "", "isSuccessful", "Z", "()Z", "<init>", "(ILcom/example/mobile/module/http/ResponseBody;[Lcom/example/mobile/module/http/Header;)V", "http"}, d1 = "")
public final class Response {
    private static char[] decodeTable = {};
    private static int decodeIndex = 1;
    private static boolean decodeFlag = true;
    private static int decodeOffset = 0;
    private static int decodeShift = 219;
    private static boolean decodeEnabled = true;
    public final ResponseBody body;
    public final Header[] headers;
    public final int statusCode;
    // True exactly when 200 <= statusCode <= 299: 204 gives true, while 199 and 301 give false.
    public final boolean successful;

    public Response(int statusCode, ResponseBody body, Header[] headers) {
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        // The offset passed to decodeString is 127 minus the group index that
        // getPackedPositionGroup unpacks from the packed position 0.
        Intrinsics.checkNotNullParameter(headers, decodeString(null, null, new byte[]{}, (int) (127 - packedPositionGroup)).intern());
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        boolean successful = false;
        // Each path also moves decodeIndex, by +19 on success and +5 otherwise, mod 128; these
        // updates play no part in the value of successful.
        if (200 <= statusCode) {
            boolean inRange;
            if (299 >= statusCode) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (inRange) {
                decodeIndex = (decodeOffset + 19) % 128;
                successful = true;
            } else {
                decodeIndex = (decodeOffset + 5) % 128;
            }
        } else {
            decodeIndex = (decodeOffset + 5) % 128;
        }
        this.successful = successful;
    }

    // Decodes an obfuscated string constant from one of the three encoded forms.
    private static String decodeString(int[] integers, char[] chars, byte[] bytes, int offset) {
        if ((integers == null || integers.length == 0) && (chars == null || chars.length == 0) && (bytes == null || bytes.length == 0)) return ""; // the decompiled source keeps no encoded data in any of its forms
        char[] decodeTable = Response.decodeTable;
        int shift = Response.decodeShift;
        boolean enabled = Response.decodeEnabled;
        // decodeEnabled starts true and nothing in this class assigns it, so the bytes form is the
        // one taken; decodeFlag would otherwise choose chars over integers.
        if (enabled) {
            int length = bytes.length;
            char[] c = new char[length];
            for (int i = 0; i < length; i++) {
                decodeIndex = (decodeOffset + 35) % 128;
                // Walks bytes from last to first, adds offset to each signed byte to index
                // decodeTable, and subtracts shift; for bytes {x, y} the string starts with the
                // character built from y.
                c[i] = (char) (decodeTable[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(c);
        } else if (decodeFlag) {
            decodeOffset = (decodeIndex + 105) % 128;
            int length = chars.length;
            char[] c = new char[length];
            for (int i = 0; i < length; i++) {
                decodeOffset = (decodeIndex + 3) % 128;
                // Same reversed walk as the bytes form, but offset is subtracted from each char
                // before indexing the table.
                c[i] = (char) (decodeTable[chars[length - 1 - i] - offset] - shift);
            }
            return new String(c);
        } else {
            int length = integers.length;
            char[] c = new char[length];
            int i = 0;
            while (i < length) {
                int counter = decodeOffset + 85;
                decodeIndex = counter % 128;
                if (counter % 2 == 0) {
                    c[i] = (char) (decodeTable[integers[length % 1 % i] - offset] * shift);
                    i += 73;
                    continue;
                }
                // Same reversed lookup as the chars form, applied to int values.
                c[i] = (char) (decodeTable[integers[length - 1 - i] - offset] - shift);
                i++;
            }
            return new String(c);
        }
    }
}
