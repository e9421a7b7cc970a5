/*
 * Turns a JSON response body into an EnrollmentStatus by reading one string field and mapping it
 * through EnrollmentStatus.valueOf. The field name comes from decodeString, which feeds the input
 * two chars at a time through CharBlockMixer with the four static keys. Those keys are set by
 * initDecodeKeys in the static initializer, so they are in place before any decode. The static
 * counters lastIndex and nextIndex are rewritten modulo 128 on each call and are shared across the
 * class. A JSONException from parsing leaves unchecked through rethrow, not wrapped.
 */
package app.core;

import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/RegistrationStatusResponseParser;", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "Lcom/brarerix/msf/android/model/EnrollmentStatus;", "", "response", "parseResult", "(Ljava/lang/String;)Lcom/brarerix/msf/android/model/EnrollmentStatus;", "<init>", "()V", "Companion", "tpa-sdk-android_release"}, d1 = "")
public final class RegistrationStatusResponseParser implements ResponseParser3 {
    // Holds no state; it is built once in the static block through the Companion(byte)
    // constructor.
    public static final Companion companion;
    // Counter kept in 0..127 by the modulo 128 updates; at class load nextIndex is 1, so the
    // static block sets this to (1 + 49) % 128 = 50.
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static char key1 = '\0';
    private static char key2 = '\0';
    private static char key3 = '\0';
    private static char key4 = '\0';

    static {
        // Must run before anything calls decodeString, which reads the four key fields.
        initDecodeKeys();
        companion = new Companion((byte) 0);
        lastIndex = (nextIndex + 49) % 128;
    }

    // The keys are passed to mixBlock as key1, key2, key3, key4, so the order in which they are
    // assigned here does not matter.
    static void initDecodeKeys() {
        key1 = (char) 57203;
        key4 = (char) 15316;
        key2 = (char) 5140;
        key3 = (char) 455;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded, int stringLength) {
        lastIndex = (nextIndex + 1) % 128;
        // The output has the same length as the input and is cut to stringLength at the end, so
        // stringLength may not exceed encoded.length or the String constructor throws
        // StringIndexOutOfBoundsException.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int i3 = 0;
        // Steps two chars per pass and reads encoded[i3 + 1], so encoded must have an even length.
        while (true) {
            if (!(i3 < encoded.length)) {
                return new String(decoded, 0, stringLength);
            }
            nextIndex = (lastIndex + 95) % 128;
            pair[0] = (char) encoded[i3];
            pair[1] = (char) encoded[i3 + 1];
            // The pair is mixed in place and then copied out, which is why one two-char buffer can
            // be reused on every pass.
            CharBlockMixer.mixBlock(pair, key1, key2, key3, key4);
            decoded[i3] = (char) pair[0];
            decoded[i3 + 1] = (char) pair[1];
            i3 += 2;
            nextIndex = (lastIndex + 109) % 128;
        }
    }

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/RegistrationStatusResponseParser$Companion;", "", "Lcom/brarerix/msf/android/model/EnrollmentStatus;", "status", "", "toBody", "(Lcom/brarerix/msf/android/model/EnrollmentStatus;)Ljava/lang/String;", "KEY_STATUS", "Ljava/lang/String;", "<init>", "()V", "tpa-sdk-android_release"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final Object parseResult(String response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            JSONObject json = new JSONObject(response);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The length argument is the sign of the timeout plus 5: a positive timeout gives 1 +
            // 5 = 6, a zero timeout gives 5.
            String string = json.getString(decodeString(new char[0], (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5).intern());
            Intrinsics.checkNotNullExpressionValue((Object) string, "JSONObject(response).getString(KEY_STATUS)");
            // valueOf needs an exact, case-sensitive constant name and throws
            // IllegalArgumentException for any other status text.
            EnrollmentStatus valueOf = EnrollmentStatus.valueOf(string);
            lastIndex = (nextIndex + 105) % 128;
            return valueOf;
        } catch (JSONException e) {
            // rethrow is typed to return RuntimeException only so that this throw compiles; it
            // never returns.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged.
        throw (T) th;
    }
}
