/*
 * Converts between SecureData and hexadecimal form. Hex values and BigIntegers become SecureData
 * by way of their byte arrays, asHex turns SecureData back into a Hex, and putSecureDataAsHex
 * writes SecureData into a JSONObject as a hex string. In this class the raw bytes of a SecureData
 * are only read inside callbacks passed to its use method. Each public method also advances the
 * static decodeState and decodeOffset counters that decodeString shares.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecureDataHex {
    private static char decodeKeyChar = '\0';
    private static long decodeMask = 0;
    private static int decodeOffset = 0;
    /**
     * decodeSeed, decodeMask and decodeKeyChar are mixed into each character that decodeString
     * produces.
     */
    private static int decodeSeed = 74311191;
    private static int decodeState = 1;

    public static final SecureData toSecureData(Hex hex) {
        decodeState = (decodeOffset + 125) % 128;
        Intrinsics.checkNotNullParameter(hex, "$this$toSecureData");
        // The Hex is converted to bytes, and SecureDataKt.toSecureData wraps them. Both
        // toSecureData overloads end with this step.
        byte[] byteArray = hex.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray()");
        SecureData secureData = SecureDataKt.toSecureData(byteArray);
        int state = decodeState + 3;
        decodeOffset = state % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }
        return secureData;
    }

    public static final JSONObject putSecureDataAsHex(final JSONObject jSONObject, final String key, SecureData data) {
        Intrinsics.checkNotNullParameter(jSONObject, "$this$putSecureDataAsHex");
        Intrinsics.checkNotNullParameter(key, "key");
        byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
        char keyChar = (char) (21391 - TextUtils.indexOf("", '0', 0));
        // The null-check message for data comes from decodeString. Its first argument is -1 minus
        // the modifier meta-state mask truncated to a byte. indexOf finds no '0' and returns -1,
        // so keyChar is 21391 + 1 = 21392.
        Intrinsics.checkNotNullParameter(data, decodeString(-1 - metaMask, new char[]{}, keyChar, new char[]{}, new char[]{}).intern());
        // The callback captures the target object and the key, and stores the hex string of the
        // bytes it receives. JSONObject.put returns that same object, which becomes the method's
        // result.
        Object invoke = new Function1<byte[], JSONObject>() {
            @Override
            public final JSONObject invoke(byte[] bytes) {
                Intrinsics.checkNotNullParameter(bytes, "");
                try {
                    return jSONObject.put(key, new Hex(bytes).toString());
                } catch (JSONException e) {
                    // invoke cannot declare the checked JSONException, so the exception is
                    // rethrown unchanged through rethrowUnchecked instead of being wrapped.
                    throw SecureDataHex.<RuntimeException>rethrowUnchecked(e);
                }
            }
        };
        // The callback's JSONObject comes back through use and is cast, so the bytes leave the
        // callback only as a hex string.
        Object result = data.use((Function1) invoke);
        Intrinsics.checkNotNullExpressionValue(result, "data.doWork { this.put(key, Hex(it).toString()) }");
        decodeState = (decodeOffset + 103) % 128;
        return (JSONObject) result;
    }

    // Decodes an obfuscated string constant
    private static String decodeString(int x, char[] k1, char k2, char[] k3, char[] d) {
        decodeState = (decodeOffset + 101) % 128;
        char[] k1c = k1.clone();
        char[] k3c = k3.clone();
        // The key arrays are cloned so the caller's arrays stay untouched. k2 adjusts the first
        // key char and x the third before decoding starts.
        k1c[0] = (char) (k1c[0] ^ k2);
        k3c[2] = (char) (k3c[2] + ((char) x));
        int n = d.length;
        char[] out = new char[n];
        decodeOffset = (decodeState + 3) % 128;
        int i = 0;
        while (i < n) {
            int state = decodeOffset + 7;
            decodeState = state % 128;
            if (state % 2 != 0) {
                // shuffleStep updates the keys for position i. The character is then XORed with
                // k1c[(i + 3) % 4], the mask, the seed and the key char, so i = 1 uses k1c[0].
                CharShuffle.shuffleStep(k1c, k3c, i);
                out[i] = (char) ((((d[i] ^ k1c[(i + 3) % 4]) ^ decodeMask) ^ decodeSeed) ^ decodeKeyChar);
                i++;
            } else {
                CharShuffle.shuffleStep(k1c, k3c, i);
                out[i] = (char) ((((d[i] & k1c[((i * 3) >> 4)]) - decodeMask) ^ decodeSeed) * decodeKeyChar);
                i += 22;
            }
        }
        return new String(out);
    }

    public static final SecureData toSecureData(final BigInteger bigInteger) {
        Intrinsics.checkNotNullParameter(bigInteger, "$this$toSecureData");
        // A BigInteger goes through Hex to reach its bytes, the same route the Hex overload takes.
        Hex hex = new Hex(bigInteger);
        Intrinsics.checkNotNullParameter(hex, "$this$toSecureData");
        byte[] byteArray = hex.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray()");
        SecureData data = SecureDataKt.toSecureData(byteArray);
        int i = decodeState + 113;
        decodeOffset = i % 128;
        if (i % 2 == 1) {
            int length = ((Object[]) null).length;
        }
        return data;
    }

    public static final Hex asHex(SecureData secureData) {
        decodeOffset = (decodeState + 87) % 128;
        Intrinsics.checkNotNullParameter(secureData, "$this$asHex");
        // HexConverter.INSTANCE runs inside use and wraps the bytes it receives in a new Hex.
        Hex hex = secureData.use(HexConverter.INSTANCE);
        int state = decodeOffset + 33;
        decodeState = state % 128;
        if (state % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return hex;
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original exception, checked or not,
        // propagates as it is. The RuntimeException return type only lets callers put throw in
        // front of the call.
        throw (T) thrown;
    }
}
