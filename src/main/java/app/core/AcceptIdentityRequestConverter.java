/*
 * Rewrites an OkHttp request. The original request is copied into a builder, one header is
 * removed, and another header is set to a decoded prefix followed by the stored access token. It
 * also adds Accept-Encoding: identity. Header names and the prefix come from decode, which depends
 * on the four static keys that the static initializer sets through $decodeInit. Both decode and
 * convert update the shared static counters stepSeed and stepCount.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

public final class AcceptIdentityRequestConverter implements DataConverter {
    public static final Companion Companion;
    private static char key2 = 0;
    private static char key1 = 0;
    private static char key0 = 0;
    private static int stepCount = 0;
    private static char key3 = 0;
    private static int stepSeed = 1;
    private final String accessToken;

    public AcceptIdentityRequestConverter(String accessToken) {
        String decode;
        decode = decode(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 12);
        Intrinsics.checkNotNullParameter(accessToken, decode.intern());
        this.accessToken = accessToken;
    }

    /**
     * Mixes the input two chars at a time through CharBlockMixer.mixBlock with the current keys,
     * then keeps the first length chars. The encoded array must have an even length, or
     * encoded[index + 1] throws.
     */
    private static String decode(char[] encoded, int length) {
        stepCount = (stepSeed + 41) % 128;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (true) {
            if (index >= encoded.length) {
                break;
            }
            stepSeed = (stepCount + 41) % 128;
            pair[0] = (char) encoded[index];
            int nextIndex = index + 1;
            pair[1] = (char) encoded[nextIndex];
            CharBlockMixer.mixBlock(pair, key0, key1, key2, key3);
            decoded[index] = (char) pair[0];
            decoded[nextIndex] = (char) pair[1];
            index += 2;
        }
        return new String(decoded, 0, length);
    }

    /**
     * Every decode call, including the one in the constructor, needs these keys to be set first,
     * and the static block does that before anything else.
     */
    static void $decodeInit() {
        key0 = (char) 57660;
        key3 = (char) 28442;
        key1 = (char) 24385;
        key2 = (char) 44523;
    }

    static {
        try {
            $decodeInit();
            Companion = new Companion((byte) 0);
            stepSeed = (stepCount + 9) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // app.core.DataConverter
    public final Object convert(Object obj) {
        String decode;
        String decode2;
        String decode3;
        Request original = (Request) obj;
        Intrinsics.checkNotNullParameter(original, "original");
        Request.Builder builder = new Request.Builder(original);
        decode = decode(new char[]{}, 23 - TextUtils.indexOf("", "", 0, 0));
        builder = builder.removeHeader(decode.intern());
        StringBuilder sb = new StringBuilder();
        decode2 = decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 7);
        sb.append(decode2.intern());
        sb.append(accessToken);
        decode3 = decode(new char[]{}, 13 - KeyEvent.getDeadChar(0, 0));
        builder = builder.header(decode3.intern(), sb.toString());
        Intrinsics.checkNotNullParameter(builder, "$this$headerIdentity");
        Request result = builder.addHeader("Accept-Encoding", "identity").build();
        // For example, if stepSeed is 3, next is 74 and stepCount becomes 74, so the request is
        // returned.
        int next = stepSeed + 71;
        stepCount = next % 128;
        // Integrity trap: fails whenever the counter is odd
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
