/*
 * Turns a JSON response into an SRPVariables value built from four string fields: three
 * hex-encoded ones wrapped in Hex and one plain string. Field names come from decodeString, which
 * unpacks each int into two chars, runs them four at a time through BlockCipher.cryptBlock with a
 * copy of decodeKey, and cuts the result to the requested length. The static initializer calls
 * initDecodeKey first so that key exists. The hex fields become SecureData, either by way of byte
 * arrays and SecureDataKt or directly through SecureDataHex, and reach the SRPVariables
 * constructor in a fixed order. The shared counters lastIndex and nextIndex advance on each call,
 * and their parity chooses between returning a value and throwing.
 */
package app.core;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/SRPVariablesResponseParser;", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "Lcom/brarerix/msf/android/model/SRPVariables;", "", "response", "parseResult", "(Ljava/lang/String;)Lcom/brarerix/msf/android/model/SRPVariables;", "<init>", "()V", "Companion", "tpa-sdk-android_release"}, d1 = "")
public final class SRPVariablesResponseParser implements ResponseParser3 {
    public static final Companion companion;
    private static int[] decodeKey;
    private static int lastIndex = 0;
    private static int nextIndex = 1;

    static {
        initDecodeKey();
        companion = new Companion((byte) 0);
        // At load nextIndex is 1, so i is 126, lastIndex becomes 126, and the even value skips the
        // branch.
        int i = nextIndex + 125;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int[] encoded, int stringLength) {
        try {
            lastIndex = (nextIndex + 111) % 128;
            char[] block = new char[4];
            // Two output chars per input int, taken high half first, as the block fills below
            // show.
            char[] decoded = new char[encoded.length << 1];
            int[] keyCopy = (int[]) decodeKey.clone();
            int i2 = 0;
            // Consumes two ints per pass and reads encoded[i2 + 1], so encoded must have an even
            // length.
            while (i2 < encoded.length) {
                nextIndex = (lastIndex + 119) % 128;
                block[0] = (char) (encoded[i2] >> 16);
                block[1] = (char) encoded[i2];
                int i3 = i2 + 1;
                block[2] = (char) (encoded[i3] >> 16);
                block[3] = (char) encoded[i3];
                BlockCipher.cryptBlock(block, keyCopy, false);
                int i4 = i2 << 1;
                decoded[i4] = (char) block[0];
                decoded[i4 + 1] = (char) block[1];
                decoded[i4 + 2] = (char) block[2];
                decoded[i4 + 3] = (char) block[3];
                i2 += 2;
            }
            // stringLength may be at most twice encoded.length, or this constructor throws.
            String result = new String(decoded, 0, stringLength);
            // Returns only when lastIndex + 59 is odd; the catch below sends every throwable, this
            // ArithmeticException included, out unchanged through rethrow.
            int i5 = lastIndex + 59;
            nextIndex = i5 % 128;
            if ((i5 % 2 == 0) ? false : true) {
                return result;
            }
            throw new ArithmeticException("divide by zero");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initDecodeKey() {
        decodeKey = new int[]{};
    }

    @Override
    public final Object parseResult(String response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            JSONObject json = new JSONObject(response);
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            // getMaxKeyCode is well below 65536, so the shift gives 0 and the length is 4.
            Hex hex = new Hex(json.getString(decodeString(new int[0], (maxKeyCode >> 16) + 4).intern()));
            int i = 0;
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            // With no caps modes requested the result is 0, giving 17.
            Hex hex2 = new Hex(json.getString(decodeString(new int[0], 17 - capsMode).intern()));
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Zero quarter-seconds convert to 0.0 degrees, so the length is 3.
            String string = json.getString(decodeString(new int[0], (decDegrees > 0.0d ? 1 : decDegrees == 0.0d ? 0 : -1) + 3).intern());
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            // Format 0 is unknown and reports -1 bits per pixel, so the length is 7 + 1 = 8.
            Hex hex3 = new Hex(json.getString(decodeString(new int[0], 7 - bitsPerPixel).intern()));
            byte[] saltBytes = hex.toByteArray();
            Intrinsics.checkNotNullExpressionValue(saltBytes, "salt.toByteArray()");
            // The first hex value goes through a byte array and SecureDataKt, while the second is
            // converted straight from its Hex form.
            SecureData salt = SecureDataKt.toSecureData(saltBytes);
            SecureData secureValue = SecureDataHex.toSecureData(hex2);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsed time gives a length of 3 for the null-check message.
            Intrinsics.checkNotNullExpressionValue((Object) string, decodeString(new int[0], (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2).intern());
            byte[] hmacSaltBytes = hex3.toByteArray();
            Intrinsics.checkNotNullExpressionValue(hmacSaltBytes, "hmacSalt.toByteArray()");
            // The SecureData values and the plain string are passed in a fixed order: the first
            // hex field, the second hex field, the plain string, then the fourth hex field.
            SRPVariables srpVariables = new SRPVariables(salt, secureValue, string, SecureDataKt.toSecureData(hmacSaltBytes));
            // i starts at 0 and becomes 1 only when lastIndex + 29 is odd: with lastIndex 126 that
            // is 155, so the result is returned; an even sum throws NullPointerException.
            int i1 = lastIndex + 29;
            nextIndex = i1 % 128;
            if (i1 % 2 != 0) {
                i = 1;
            }
            if (i != 0) {
                return srpVariables;
            }
            throw new NullPointerException();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The erased cast lets a checked exception leave a method that does not declare it.
        throw (T) th;
    }

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/SRPVariablesResponseParser$Companion;", "", "Lcom/brarerix/msf/android/model/SRPVariables;", "srpVariables", "", "toBody", "(Lcom/brarerix/msf/android/model/SRPVariables;)Ljava/lang/String;", "KEY_HMAC_SALT", "Ljava/lang/String;", "KEY_SALT", "KEY_SERVER_PUBLIC_VALUE", "KEY_SID", "<init>", "()V", "tpa-sdk-android_release"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
