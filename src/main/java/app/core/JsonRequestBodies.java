/*
 * Turns a JSON string into a RequestBody by encoding it with a charset and passing the bytes to
 * ByteRequestBodies.requestBodyOf. The one- and two-argument overloads go through
 * jsonRequestBodyWithDefaults, which fills in a default content type and the platform default
 * charset by bit flags and then calls the three-argument overload. The static block sets the xor
 * keys before the singleton INSTANCE is created, and decodeString mixes those keys into each char
 * it yields. All members besides the constructor are static, so the counters are shared by every
 * call.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/requestbodies/JsonRequestBody;", "", "", "json", "contentType", "Ljava/nio/charset/Charset;", "charset", "Lcom/brarerix/mobile/module/http/RequestBody;", "requestBodyOf", "(Ljava/lang/String;Ljava/lang/String;Ljava/nio/charset/Charset;)Lcom/brarerix/mobile/module/http/RequestBody;", "<init>", "()V", "http"}, d1 = "")
public final class JsonRequestBodies {
    // Singleton; the private constructor stops other instances from being made.
    public static final JsonRequestBodies INSTANCE;
    private static int branchState = 0;
    private static int branchCounter = 1;
    // Keys xored into every decoded char; initKeys assigns them during class initialization.
    private static long xorLong = 0L;
    private static char xorChar = '\0';
    private static int xorInt = 0;

    static {
        // Keys are set before INSTANCE exists, so any decode after class loading sees them.
        initKeys();
        INSTANCE = new JsonRequestBodies();
        branchState = (branchCounter + 89) % 128;
    }

    // Mask 6 has both bit 2 and bit 4 set, filling content type and charset; mask 84 has bit 4 set
    // but not bit 2.
    public static final RequestBody jsonRequestBody(String json) {
        int next = branchState + 83;
        branchCounter = next % 128;
        RequestBody requestBody;
        if (next % 2 == 0) {
            requestBody = jsonRequestBodyWithDefaults(json, null, null, 84);
        } else {
            requestBody = jsonRequestBodyWithDefaults(json, null, null, 6);
        }
        return requestBody;
    }

    private JsonRequestBodies() {
    }

    static void initKeys() {
        xorLong = 0L;
        xorInt = 0;
        xorChar = (char) 60805;
    }

    // Decodes an obfuscated string by stepping a key stream over the encoded chars.
    private static String decodeString(int offset, char[] seed, char key, char[] state, char[] encoded) {
        if (seed.length == 0) return ""; // the decompiled source keeps no encoded data
        // Works on clones, so the caller's seed and state arrays stay unchanged across calls.
        char[] seedCopy = seed.clone();
        char[] stateCopy = state.clone();
        // Before the loop only the first seed char is keyed and only the third state char is
        // offset.
        seedCopy[0] = (char) (key ^ seedCopy[0]);
        stateCopy[2] = (char) (stateCopy[2] + (char) offset);
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            branchCounter = (branchState + 77) % 128;
            // KeyStream.advance runs once per index before seedCopy is read for that char.
            KeyStream.advance(seedCopy, stateCopy, index);
            // Index 0 reads seedCopy[3] and index 1 reads seedCopy[0], since (index + 3) % 4
            // rotates through the four seed chars.
            decoded[index] = (char) (int) (encoded[index] ^ seedCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        String result = new String(decoded);
        int next = branchState + 71;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    public static final RequestBody jsonRequestBody(String json, String contentType, Charset charset) {
        branchCounter = (branchState + 107) % 128;
        Intrinsics.checkNotNullParameter(json, "json");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) Color.green(0);
        // The offset is 15557222 plus the sign of the zoom-controls timeout: 15557223 when
        // positive, 15557222 when zero.
        Intrinsics.checkNotNullParameter(contentType,
                decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15557222,
                        new char[]{}, key, new char[]{},
                        new char[]{}).intern());
        Intrinsics.checkNotNullParameter(charset, "charset");
        // The body's length is therefore the byte count in this charset, not the char count; "é"
        // is one char but two bytes in UTF-8.
        byte[] bytes = json.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        RequestBody requestBody = ByteRequestBodies.requestBodyOf(bytes, contentType);
        int next = branchState + 47;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return requestBody;
    }

    public static final RequestBody jsonRequestBody(String json, String contentType) {
        branchCounter = (branchState + 37) % 128;
        // Mask 4 keeps the caller's content type and fills in only the default charset.
        RequestBody requestBody = jsonRequestBodyWithDefaults(json, contentType, null, 4);
        int next = branchCounter + 79;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return requestBody;
    }

    // Bit 2 of the mask fills in the default content type, bit 4 the default charset.
    public static RequestBody jsonRequestBodyWithDefaults(String json, String contentType, Charset charset, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            int next = branchState + 101;
            branchCounter = next % 128;
            // The uptime's sign sets the offset: with positive uptime it is 1 - 1 = 0 on the first
            // branch and 0 >>> 1 = 0 on the second.
            long uptimeMillis = SystemClock.uptimeMillis();
            String decoded;
            if (next % 2 != 0) {
                float maxVolume = AudioTrack.getMaxVolume();
                // A positive max volume gives the key 23471 - 1 = 23470.
                char key = (char) (23471 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                decoded = decodeString(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        new char[]{}, key, new char[]{},
                        new char[]{});
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                // A max volume of exactly 1.0 compares to 0, giving the key 586 >> 0 = 586.
                char key = (char) (586 >> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1));
                decoded = decodeString(0 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        new char[]{}, key, new char[]{},
                        new char[]{});
            }
            // Interned on either branch, so equal defaults share one String instance.
            contentType = decoded.intern();
        }
        if ((defaultsMask & 4) != 0) {
            int next = branchCounter + 63;
            branchState = next % 128;
            if (next % 2 != 0) {
                Intrinsics.checkNotNullExpressionValue(Charset.defaultCharset(), "Charset.defaultCharset()");
                throw new NullPointerException();
            }
            // Reached only when bit 4 is set; the default charset then replaces whatever was
            // passed, including null.
            charset = Charset.defaultCharset();
            Intrinsics.checkNotNullExpressionValue(charset, "Charset.defaultCharset()");
        }
        // The three-argument overload null-checks json, content type and charset, so any value
        // still null here fails there.
        RequestBody requestBody = jsonRequestBody(json, contentType, charset);
        int next = branchCounter + 115;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
            return requestBody;
        }
        return requestBody;
    }
}
