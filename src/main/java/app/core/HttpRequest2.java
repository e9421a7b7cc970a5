/*
 * Serializes an HTTP/1.1 request, built from a method, a path and an optional inner body, as the
 * content of an outer body whose own header declares application/http. writeContent emits the
 * request line, the inner body's headers and a blank line, then hands the same stream to the inner
 * body. The static counters stateA and stateB are shared by every instance and by decodeChars.
 * Each call updates them, and their parity picks which branch runs.
 */
package app.core;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HttpRequest2 implements RequestBody2 {
    private static int stateA;
    private static int stateB = 1;
    private final String method;
    private final String path;
    /**
     * May be null, in which case only the request line and the blank line are written.
     */
    private final RequestBody2 body;

    public HttpRequest2(String str, String str2, RequestBody2 requestBody2) {
        method = str;
        path = str2;
        body = requestBody2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Builds the single header of this body: its name comes from decodeChars and its value is
        // application/http.
        hashMap.put(decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1, (char) (53564 - TextUtils.lastIndexOf("", '0', 0)), 11 - ImageFormat.getBitsPerPixel(0)).intern(), "application/http");
        // With stateB at its initial 1, i is 26, so stateA becomes 26 and the even sum lets the
        // map be returned.
        int i = stateB + 25;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return hashMap;
    }

    @Override
    public final void writeContent(OutputStream outputStream) throws IOException {
        // The writer uses the platform default charset and is only flushed, not closed, so the
        // caller's stream stays open for the body.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
        outputStreamWriter.write(method);
        outputStreamWriter.write(" ");
        outputStreamWriter.write(path);
        outputStreamWriter.write(" ");
        outputStreamWriter.write("HTTP/1.1");
        outputStreamWriter.write("\r\n");
        if (body != null) {
            int i = stateB + 5;
            stateA = i % 128;
            if (i % 2 != 0) {
                body.getHeaders().entrySet().iterator();
                throw new NullPointerException();
            }
            Iterator it = body.getHeaders().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                outputStreamWriter.write((String) entry.getKey());
                outputStreamWriter.write(": ");
                outputStreamWriter.write((String) entry.getValue());
                outputStreamWriter.write("\r\n");
            }
        }
        // The blank line ends the header block, and the flush pushes the writer's buffered text
        // out before the body writes raw bytes; without it the headers could land after the body.
        outputStreamWriter.write("\r\n");
        outputStreamWriter.flush();
        RequestBody2 requestBody2 = body;
        if (requestBody2 != null) {
            requestBody2.writeContent(outputStream);
            stateB = (stateA + 89) % 128;
        }
    }

    // Decodes a string from the encoded character table.
    private static String decodeChars(int i, char c, int i2) {
        if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
        int i3 = stateA + 17;
        stateB = i3 % 128;
        char[] cArr = new char[i2];
        int i4 = i3 % 2 == 0 ? 1 : 0;
        // When the counter sum is even, each character is taken from charTable at i plus its
        // position, then xored with the position times key and with c.
        while (i4 < i2) {
            int i5 = stateB + 119;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                cArr[i4] = (char) (int) (charTable[i * i4] * (i4 | key) * c);
                i4 += 41;
            } else {
                cArr[i4] = (char) (int) (charTable[i + i4] ^ i4 * key ^ c);
                i4++;
            }
        }
        return new String(cArr);
    }

    private static long key = -4844248383034187578L;
    private static char[] charTable = {};
}
