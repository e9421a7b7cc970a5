/*
 * Sends the bytes of a wrapped InputStream as a request body, together with a single header whose
 * name and value both come from decodeString. writeContent copies the stream to the output in
 * fixed-size chunks and then rewinds it, so the same instance can be written again. finalize
 * closes the stream once the object is collected. The static counters stateA and stateB are shared
 * by all instances, advance on every call and steer which branch runs.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class HttpStreamContent implements RequestBody2 {
    private static int stateA;
    private static int stateB = 1;
    /**
     * Owned by this object, since finalize closes it; it must support mark and reset for
     * writeContent to complete.
     */
    private InputStream stream;

    public HttpStreamContent(InputStream inputStream) {
        stream = inputStream;
    }

    @Override
    protected final void finalize() throws Throwable {
        int i = stateB + 21;
        stateA = i % 128;
        if (i % 2 != 0) {
            super.finalize();
            stream.close();
            throw new ArithmeticException("divide by zero");
        } else {
            super.finalize();
            stream.close();
        }
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String intern = decodeString((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24), View.combineMeasuredStates(0, 0) - 12, (short) (View.resolveSizeAndState(0, 0, 0) - 24), 1368418948 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 849780469 - Color.alpha(0)).intern();
        byte keyRepeatDelay = (byte) (93 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int indexOf = TextUtils.indexOf("", "", 0);
        String intern2 = decodeString(keyRepeatDelay, indexOf - 12, (short) (92 - Drawable.resolveOpacity(0, 0)), ExpandableListView.getPackedPositionGroup(0) + 1368418979, TextUtils.indexOf("", '0') + 849780482).intern();
        hashMap.put(intern, intern2);
        int i = stateB + 67;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return hashMap;
    }

    @Override
    public final void writeContent(OutputStream outputStream) throws IOException {
        int i = stateB + 111;
        stateA = i % 128;
        byte[] bArr;
        int read;
        // The counter's parity only picks the buffer size, 9344 or 10240 bytes; both branches copy
        // in the same way.
        if (i % 2 != 0) {
            bArr = new byte[9344];
            read = this.stream.read(bArr);
            // Copying stops when read returns 0 or -1. For example, a 25,000-byte stream read in
            // full 10240-byte chunks gives writes of 10240, 10240 and 4520 bytes.
            while (read > 0) {
                outputStream.write(bArr, 0, read);
                read = this.stream.read(bArr);
                stateB = (stateA + 15) % 128;
            }
        } else {
            bArr = new byte[10240];
            read = this.stream.read(bArr);
            while (read > 0) {
                outputStream.write(bArr, 0, read);
                read = this.stream.read(bArr);
                stateB = (stateA + 15) % 128;
            }
        }
        // Rewinds to the last mark so that a later call can resend the body. On a stream without
        // mark support, InputStream.reset throws IOException and the flush below is not reached.
        this.stream.reset();
        outputStream.flush();
    }

    // Decodes a string from the encoded byte or short table.
    private static String decodeString(byte b, int i, short s, int i2, int i3) {
        if (byteData.length == 0) return ""; // the decompiled source keeps no encoded data
        int i4 = 1;
        StringBuilder sb = new StringBuilder();
        // The output length is i plus byteOffset; a result of -1 means the length is read from the
        // table at indexBase plus i3 instead.
        int i5 = i + byteOffset;
        boolean z = i5 == -1;
        if (z) {
            if (byteData == null) {
                i4 = 0;
            }
            if (i4 != 1) {
                i5 = (short) (shortData[indexBase + i3] + byteOffset);
                stateA = (stateB + 109) % 128;
            } else {
                i5 = (byte) (byteData[indexBase + i3] + byteOffset);
            }
        }
        // For a positive length, the first character is i2 plus charKey. Each later character adds
        // (table entry plus s) xor b to the previous one, while the table index steps down by one.
        if (i5 > 0) {
            int i9 = stateA + 109;
            stateB = i9 % 128;
            int i6;
            if (i9 % 2 == 0) {
                i6 = ((i3 << i5) >>> 5) / indexBase;
            } else {
                i6 = i3 + i5 - 2 + indexBase;
            }
            if (z) {
                i6++;
            }
            char c = (char) (i2 + charKey);
            sb.append(c);
            int i7 = i6;
            char c2 = c;
            for (int i8 = 1; i8 < i5; i8++) {
                short c3;
                if (byteData != null) {
                    c3 = (byte) (byteData[i7] + s);
                } else {
                    c3 = (short) (shortData[i7] + s);
                }
                i7--;
                c2 = (char) (c2 + (c3 ^ b));
                sb.append(c2);
            }
        }
        return sb.toString();
    }

    private static int byteOffset = 11;
    private static byte[] byteData = {};
    private static short[] shortData;
    private static int indexBase = -849780469;
    private static int charKey = -1368418882;
}
