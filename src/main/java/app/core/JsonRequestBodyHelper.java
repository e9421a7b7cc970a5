package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "json", "contentType", "Ljava/nio/charset/Charset;", "charset", "Lcom/brarerix/mobile/module/http/RequestBody;", "requestBodyOf", "(Ljava/lang/String;Ljava/lang/String;Ljava/nio/charset/Charset;)Lcom/brarerix/mobile/module/http/RequestBody;", "http"}, d1 = "")
public final class JsonRequestBodyHelper {

    private static char[] alphabet = {};

    private static char gridSize = '\u0004';

    private static int branchCounter = 1;

    private static int branchState;

    public static final RequestBody requestBodyOf(String json, String contentType, Charset charset) {
        branchState = (branchCounter + 115) % 128;
        Intrinsics.checkNotNullParameter(json, "json");
        int keyCode = KeyEvent.keyCodeFromString("");
        byte key = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 73);
        Intrinsics.checkNotNullParameter(contentType,
                decodeString(new char[]{}, keyCode + 11, key).intern());
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] bytes = json.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        RequestBody requestBody = ByteRequestBodies.requestBodyOf(bytes, contentType);
        int next = branchState + 67;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
            return requestBody;
        }
        return requestBody;
    }

    // Decodes an obfuscated string pair by pair using a grid of the alphabet.
    private static String decodeString(char[] encoded, int length, byte shift) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        branchCounter = (branchState + 55) % 128;
        char[] table = alphabet;
        char size = gridSize;
        char[] decoded = new char[length];
        int pairedLength = length;
        if (length % 2 != 0) {
            pairedLength = length - 1;
            decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
        }
        if (pairedLength > 1) {
            for (int index = 0; index < pairedLength; index += 2) {
                branchCounter = (branchState + 17) % 128;
                char first = encoded[index];
                int nextIndex = index + 1;
                char second = encoded[nextIndex];
                if (first == second) {
                    decoded[index] = (char) (first - shift);
                    decoded[nextIndex] = (char) (second - shift);
                } else {
                    int firstRow = ModularMath.divide(first, size);
                    int firstColumn = ModularMath.modulo(first, size);
                    int secondRow = ModularMath.divide(second, size);
                    int secondColumn = ModularMath.modulo(second, size);
                    if (firstColumn == secondColumn) {
                        branchState = (branchCounter + 101) % 128;
                        int firstPreviousRow = ModularMath.previousIndex(firstRow, size);
                        int secondPreviousRow = ModularMath.previousIndex(secondRow, size);
                        decoded[index] = table[ModularMath.flatIndex(firstPreviousRow, firstColumn, size)];
                        decoded[nextIndex] = table[ModularMath.flatIndex(secondPreviousRow, secondColumn, size)];
                    } else if (firstRow != secondRow) {
                        decoded[index] = table[ModularMath.flatIndex(firstRow, secondColumn, size)];
                        decoded[nextIndex] = table[ModularMath.flatIndex(secondRow, firstColumn, size)];
                    } else {
                        branchCounter = (branchState + 57) % 128;
                        int firstPreviousColumn = ModularMath.previousIndex(firstColumn, size);
                        int secondPreviousColumn = ModularMath.previousIndex(secondColumn, size);
                        decoded[index] = table[ModularMath.flatIndex(firstRow, firstPreviousColumn, size)];
                        decoded[nextIndex] = table[ModularMath.flatIndex(secondRow, secondPreviousColumn, size)];
                    }
                }
            }
        }
        return new String(decoded);
    }

    public static RequestBody jsonRequestBody(String json) {
        int next = branchState + 49;
        branchCounter = next % 128;
        String contentType;
        if (next % 2 != 0) {
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            byte key = (byte) (78 - TextUtils.lastIndexOf("", '0', 0));
            contentType = decodeString(new char[]{}, 16 - (maximumDrawingCacheSize >> 24), key)
                    .intern();
        } else {
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            byte key = (byte) (110 / TextUtils.lastIndexOf("", 'b', 0));
            contentType = decodeString(new char[]{}, (maximumDrawingCacheSize << 8) + 32, key)
                    .intern();
        }
        Charset charset = Charset.defaultCharset();
        Intrinsics.checkNotNullExpressionValue(charset, "Charset.defaultCharset()");
        return requestBodyOf(json, contentType, charset);
    }
}
