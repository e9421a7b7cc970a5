/*
 * Turns a JSON response body into a RefreshToken by reading a type string, a token string and an
 * integer expiry value. The JSON key names are not kept as literals: decodeString rebuilds each
 * one at call time. Its output also depends on three static XOR terms that resetState sets in the
 * static initializer, so resetState has to run before any parse. parseResult is the
 * ResponseParser3 entry point and hands straight to parseToken.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/TokenRefreshParser;", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "Lcom/brarerix/msf/android/model/RefreshToken;", "", "response", "parseResult", "(Ljava/lang/String;)Lcom/brarerix/msf/android/model/RefreshToken;", "<init>", "()V", "Companion", "tpa-sdk-proxy_release"}, d1 = "")
public final class TokenRefreshParser implements ResponseParser3 {

    // These are the XOR terms applied to every character decodeString produces. resetState sets
    // all three, not their declarations.
    private static char dispatchKeyStroke = '\0';
    private static long dispatchPressTime = 0L;
    private static int defaultMaxClickDistance = 0;
    public static final TokenRefreshCompanion Companion;
    // Counters that only steer the obfuscated control flow
    private static int flowState = 0;
    private static int flowSeed = 1;

    // Rebuilds one string from data. seed1 and seed3 are cloned so the caller's arrays stay
    // untouched. seed2 is XORed into the first key element and offset is added to the third
    // counter element. Then, for each index, CharShuffle.shuffleStep is called on both blocks, and
    // the output char is data[index] XOR one key element XOR the three static terms. The result
    // always has data.length characters.
    private static String decodeString(int offset, char[] seed1, char seed2, char[] seed3, char[] data) {
        flowState = (flowSeed + 65) % 128;
        char[] keyBlock = (char[]) seed1.clone();
        char[] counterBlock = (char[]) seed3.clone();
        keyBlock[0] = (char) (keyBlock[0] ^ seed2);
        counterBlock[2] = (char) (counterBlock[2] + ((char) offset));
        int length = data.length;
        char[] transformed = new char[length];
        flowSeed = (flowState + 113) % 128;
        for (int index = 0; index < length; index++) {
            CharShuffle.shuffleStep(keyBlock, counterBlock, index);
            // The key element index (index + 3) % 4 cycles 3, 0, 1, 2, 3 as index goes 0, 1, 2, 3,
            // 4.
            transformed[index] = (char) ((data[index] ^ keyBlock[(index + 3) % 4]) ^
                    TokenRefreshParser.dispatchPressTime ^
                    TokenRefreshParser.defaultMaxClickDistance ^
                    TokenRefreshParser.dispatchKeyStroke);
        }
        return new String(transformed);
    }


    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/TokenRefreshParser$Companion;", "", "Lcom/brarerix/msf/android/model/RefreshToken;", "token", "", "toBody", "(Lcom/brarerix/msf/android/model/RefreshToken;)Ljava/lang/String;", "KEY_EXPIRES", "Ljava/lang/String;", "KEY_TOKEN", "KEY_TYPE", "<init>", "()V", "tpa-sdk-proxy_release"}, d1 = "")
    public static final class TokenRefreshCompanion {
        private TokenRefreshCompanion() {
        }

        // The byte argument is ignored; this constructor only delegates to the private one.
        public TokenRefreshCompanion(byte b) {
            this();
        }
    }

    // After this runs, the press-time and click-distance terms are zero, so the keystroke value is
    // the only static term that changes decoded characters.
    static void resetState() {
        dispatchPressTime = 0L;
        defaultMaxClickDistance = 0;
        dispatchKeyStroke = (char) 10355;
    }

    static {
        // This must come before any decodeString call, because the XOR terms are read for every
        // character.
        resetState();
        Companion = new TokenRefreshCompanion((byte) 0);

        flowState = (flowSeed + 105) % 128;
    }



    // SneakyThrows lets the checked JSONException from parsing and key lookups escape without a
    // throws clause. A malformed body or a missing key fails the whole parse, and no partial token
    // is built.
    @lombok.SneakyThrows
    public static RefreshToken parseToken(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        JSONObject json = new JSONObject(response);
        // normalizeMetaState(0) yields 0, so this key is decoded with offset 0 and seed 0, then
        // interned.
        String type = json.getString(decodeString(KeyEvent.normalizeMetaState(0), new char[]{},
                (char) KeyEvent.normalizeMetaState(0), new char[]{}, new char[]{}).intern());
        Intrinsics.checkNotNullExpressionValue((Object) type, "json.getString(KEY_TYPE)");
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the offset is 0.
        // The seed is the double-tap timeout shifted right by 16, which is 0 for any timeout below
        // 65536 ms.
        String token = json.getString(decodeString(TextUtils.indexOf("", (char) 48) + 1, new char[]{},
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, new char[]{}).intern());
        Intrinsics.checkNotNullExpressionValue((Object) token, "json.getString(KEY_TOKEN)");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The seed comes from the sign of the thread time minus 1. For example, 120 ms gives 1 - 1
        // = 0, exactly -1 gives -1, and anything below -1 gives -2 cast to a char.
        char expiresSeed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
        // The offset uses the same sign trick: a positive CPU time gives 0 and zero gives -1.
        // RefreshToken takes the token before the type, the reverse of the read order, and gets
        // the expiry through getInt.
        RefreshToken refreshToken = new RefreshToken(token, type,
                json.getInt(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                        new char[]{}, expiresSeed, new char[]{}, new char[]{}).intern()));
        flowState = (flowSeed + 29) % 128;
        return refreshToken;
    }

    @Override
    public final Object parseResult(String response) {
        RefreshToken parseResult;
        flowSeed = (flowState + 51) % 128;
        try {
            parseResult = parseToken(response);
            flowSeed = (flowState + 1) % 128;
        } catch (Exception e) {
            throw e;
        }
        return parseResult;
    }
}
