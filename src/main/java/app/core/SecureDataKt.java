/*
 * Stores SecureData as Base64 text in a SharedPreferences editor or a JSONObject, and rebuilds
 * SecureData from a Base64 JSON value, raw bytes, or a UTF-8 string. The writers pass a callback
 * to data.use, which receives the bytes, performs the Base64 write, and whose result the writer
 * returns. Several methods update the shared guardIndex and guardState counters and, depending on
 * their parity, either return or throw NullPointerException, so an outcome depends on the order of
 * earlier calls.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.ViewConfiguration;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 1}, d2 = {"Landroid/content/SharedPreferences$Editor;", "", "key", "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "data", "putSecureData", "(Landroid/content/SharedPreferences$Editor;Ljava/lang/String;Lcom/brarerix/msf/android/crypto/securedata/SecureData;)Landroid/content/SharedPreferences$Editor;", "Lorg/json/JSONObject;", "(Lorg/json/JSONObject;Ljava/lang/String;Lcom/brarerix/msf/android/crypto/securedata/SecureData;)Lorg/json/JSONObject;", "getSecureData", "(Lorg/json/JSONObject;Ljava/lang/String;)Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "", "toSecureData", "([B)Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "(Ljava/lang/String;)Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "tpa-sdk-core_release"}, d1 = "")
public final class SecureDataKt {

    // Counters that only drive opaque branch decisions.
    private static int guardIndex = 0;
    private static int guardState = 1;
    private static long xorKey = 2727532268201605256L;

    // Decodes an XOR-obfuscated string.
    private static String decrypt(char[] data, int s) {
        // The two updates add 232 to guardState modulo 128, which keeps its parity. Starting from
        // guardState 1: guardIndex becomes 108, guardState 105, and n is 116, which is even, so
        // the string is returned.
        guardIndex = (guardState + 107) % 128;
        char[] buf = new char[data.length];
        guardState = (guardIndex + 125) % 128;
        for (int i = 0; i < data.length; i++) {
            int v = data[i];
            buf[i] = (char) (v ^ (i * s) ^ xorKey);
        }
        String result = new String(buf);
        int n = guardState + 11;
        guardIndex = n % 128;
        if (n % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }

    public static final SharedPreferences.Editor putSecureData(SharedPreferences.Editor editor, String key, SecureData data) {
        Intrinsics.checkNotNullParameter(editor, "$this$putSecureData");
        Intrinsics.checkNotNullParameter(key, "key");
        // The decoded string only labels the exception thrown for a null data, but decrypt runs on
        // every call and can itself throw.
        Intrinsics.checkNotNullParameter(data, decrypt(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44491).intern());

        // use hands the secret bytes to the callback and returns the callback's result, here the
        // Editor that putString returns.
        Object edit = data.use(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                byte[] it = (byte[]) obj;
                Intrinsics.checkNotNullParameter(it, "");
                return editor.putString(key, Base64Helper.INSTANCE.encodeToString(it));
            }
        });
        Intrinsics.checkNotNullExpressionValue(edit, "data.doWork { this.putSt\u2026e64.encodeToString(it)) }");
        // The value is only staged in the editor; the caller still has to apply or commit it.
        SharedPreferences.Editor res = (SharedPreferences.Editor) edit;
        guardState = (guardIndex + 1) % 128;
        return res;
    }

    // Kotlin declares no checked exceptions: a JSONException leaves these calls undeclared, as in the original.
    private static JSONObject putUnchecked(JSONObject jsonObject, String key, Object value) {
        try {
            // org.json's put returns the object it modified, so callers get jsonObject itself
            // back.
            return jsonObject.put(key, value);
        } catch (org.json.JSONException e) {
            throw SecureDataKt.<RuntimeException>rethrowUnchecked(e);
        }
    }

    private static String getStringUnchecked(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        } catch (org.json.JSONException e) {
            throw SecureDataKt.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final JSONObject putSecureData(JSONObject jsonObject, String key, SecureData data) {
        Intrinsics.checkNotNullParameter(jsonObject, "$this$putSecureData");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, decrypt(new char[]{}, 44491 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());

        Object put = data.use(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                byte[] it = (byte[]) obj;
                Intrinsics.checkNotNullParameter(it, "");
                return putUnchecked(jsonObject, key, Base64Helper.INSTANCE.encodeToString(it));
            }
        });
        Intrinsics.checkNotNullExpressionValue(put, "data.doWork { this.put(k\u2026e64.encodeToString(it)) }");
        JSONObject result = (JSONObject) put;
        // Returns only when guardState plus 61 is even, that is, when guardState is odd; otherwise
        // NullPointerException is thrown after the value has already been written into jsonObject.
        int n = guardState + 61;
        guardIndex = n % 128;
        if (n % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }

    public static final SecureData getSecureData(JSONObject jsonObject, String key) {
        // guardState is overwritten first, then guardIndex parity picks the branch: when
        // guardIndex plus 29 is even the value is decoded and NullPointerException follows,
        // otherwise the decoded SecureData is returned.
        int n = guardIndex + 29;
        guardState = n % 128;
        if (n % 2 == 0) {
            Intrinsics.checkNotNullParameter(jsonObject, "$this$getSecureData");
            Intrinsics.checkNotNullParameter(key, "key");
            String string = getStringUnchecked(jsonObject, key);
            Intrinsics.checkNotNullExpressionValue((Object) string, "this.getString(key)");
            byte[] bytes = Base64Helper.INSTANCE.decode(string);
            Intrinsics.checkNotNullParameter(bytes, "$this$toSecureData");
            SecureData.Companion companion = SecureData.companion;
            SecureData secureData = SecureData.Companion.fromBytes(bytes);
            throw new NullPointerException();
        }
        Intrinsics.checkNotNullParameter(jsonObject, "$this$getSecureData");
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key makes getString throw JSONException, which rethrowUnchecked passes on
        // undeclared.
        String string2 = getStringUnchecked(jsonObject, key);
        Intrinsics.checkNotNullExpressionValue((Object) string2, "this.getString(key)");
        byte[] bytes2 = Base64Helper.INSTANCE.decode(string2);
        Intrinsics.checkNotNullParameter(bytes2, "$this$toSecureData");
        SecureData.Companion companion2 = SecureData.companion;
        return SecureData.Companion.fromBytes(bytes2);
    }

    public static final SecureData toSecureData(byte[] bytes) {
        // Returns only when guardState is odd; with the initial guardState of 1, n is 50, so
        // fromBytes' result is returned.
        int n = guardState + 49;
        guardIndex = n % 128;
        if (n % 2 != 0) {
            Intrinsics.checkNotNullParameter(bytes, "$this$toSecureData");
            SecureData.Companion companion = SecureData.companion;
            SecureData secureData = SecureData.Companion.fromBytes(bytes);
            throw new NullPointerException();
        }
        Intrinsics.checkNotNullParameter(bytes, "$this$toSecureData");
        SecureData.Companion companion2 = SecureData.companion;
        return SecureData.Companion.fromBytes(bytes);
    }

    public static final SecureData toSecureData(String text) {
        // This overload has no parity check and returns the SecureData unless a null check or
        // fromBytes throws.
        guardIndex = (guardState + 5) % 128;
        Intrinsics.checkNotNullParameter(text, "$this$toSecureData");
        // UTF-8 gives non-ASCII characters several bytes each: "é" becomes the two bytes 0xC3 0xA9
        // before fromBytes sees them.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Intrinsics.checkNotNullParameter(bytes, "$this$toSecureData");
        SecureData.Companion companion = SecureData.companion;
        SecureData secureData = SecureData.Companion.fromBytes(bytes);
        guardIndex = (guardState + 25) % 128;
        return secureData;
    }
}
