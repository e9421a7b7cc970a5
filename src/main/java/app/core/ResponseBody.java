/*
 * Holds a response body as a stream, a declared length and a content type, built either from a
 * stream or from an in-memory byte array. contentString drains the stream into text. decodeString
 * turns a slice of the static decodeTable into the parameter name that the byte-array
 * constructor's null check reports.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/ResponseBody;", "", "Ljava/io/InputStream;", "contentStream", "Ljava/io/InputStream;", "getContentStream", "()Ljava/io/InputStream;", "", "contentType", "Ljava/lang/String;", "getContentType", "()Ljava/lang/String;", "", "contentLength", "J", "getContentLength", "()J", "<init>", "(Ljava/io/InputStream;JLjava/lang/String;)V", "", "data", "([BLjava/lang/String;)V", "http"}, d1 = "")
public final class ResponseBody {
    private static char[] decodeTable = {};
    private static int decodeIndex = 0;
    private static int decodeState = 1;
    // No null check, so contentType may be null.
    public final String contentType;
    public final InputStream contentStream;
    // Stored as given; the stream constructor never compares it with the stream, while the
    // byte-array constructor sets it to data.length.
    public final long contentLength;

    public ResponseBody(InputStream contentStream, long contentLength, String contentType) {
        Intrinsics.checkNotNullParameter(contentStream, "contentStream");
        this.contentStream = contentStream;
        this.contentLength = contentLength;
        this.contentType = contentType;
    }

    public ResponseBody(byte[] data, String contentType) {
        // Because this(...) must come first, data.length is read before the null check below, so a
        // null array throws a NullPointerException here.
        this(new ByteArrayInputStream(data), data.length, contentType);
        Intrinsics.checkNotNullParameter(data, decodeString(new int[]{}, new byte[]{}, false).intern());
    }

    /** The whole body as UTF-8 text (reads the content stream to its end; call it once). */
    public final String contentString() {
        try {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            // Copies the stream in 8192-byte chunks until read returns -1, and leaves the stream
            // open.
            byte[] chunk = new byte[8192];
            int read;
            while ((read = contentStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            // Always decodes as UTF-8, unlike ResponseBodyKt.contentString, which asks
            // ContentCharsets.charsetOf for the charset.
            return new String(buffer.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // Read failures are rethrown unchecked, so callers need no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    // Decodes an obfuscated string constant: table slice, bit unpacking, rotation, optional reversal and shift.
    private static String decodeString(int[] integers, byte[] bytes, boolean flag) {
        if (integers.length == 0) return ""; // the decompiled source keeps no encoded data
        // integers holds four values: the start and length of the slice of decodeTable, then a
        // shift and a rotation.
        int start = integers[0];
        int length = integers[1];
        int shift = integers[2];
        int rotation = integers[3];
        char[] decodeTable = ResponseBody.decodeTable;
        char[] chars = new char[length];
        System.arraycopy(decodeTable, start, chars, 0, length);
        char[] output = chars;
        if (bytes != null) {
            output = new char[length];
            int previous = 0;
            // decodeIndex is never assigned in this class and stays 0, so the counter is 81 and
            // the odd branch runs. There, each bit sets the low bit of the doubled character, and
            // the previous output is subtracted: chars {5, 10} with bits {1, 0} give 5*2+1-0 = 11,
            // then 10*2+0-11 = 9.
            for (int i = 0; i < length; i++) {
                int counter = decodeIndex + 81;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    if (bytes[i] != 0) {
                        output[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        output[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                } else {
                    if (bytes[i] == 1) {
                        output[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        output[i] = (char) ((chars[i] << 1) - previous);
                    }
                }
                previous = output[i];
                decodeState = (decodeIndex + 125) % 128;
            }
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(output, 0, temp, 0, length);
            int split = length - rotation;
            System.arraycopy(temp, 0, output, split, rotation);
            System.arraycopy(temp, rotation, output, 0, split);
        }
        char[] permuteChars = output;
        // With decodeIndex at 0 the counter is 123, which is odd, so i starts at 0 and the whole
        // array is reversed into a new array.
        if (flag) {
            int counter = decodeIndex + 123;
            decodeState = counter % 128;
            int i;
            if (counter % 2 == 0) {
                permuteChars = new char[length];
                i = 1;
            } else {
                permuteChars = new char[length];
                i = 0;
            }
            for (; i < length; i++) {
                permuteChars[i] = output[length - i - 1];
            }
        }
        // Subtracts shift from every character, so a shift of 3 turns 'd' into 'a'.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                permuteChars[i] = (char) (permuteChars[i] - shift);
            }
        }
        return new String(permuteChars);
    }
}
