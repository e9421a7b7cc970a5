/*
 * Parses a bootstrap JSON reply into a BootstrapV2Response. The access token is read from an
 * object nested inside "authenticationResponse", while three SecureData values come from the
 * top-level object: one under "serverPublicKey" and two under keys built at run time. decodeString
 * builds those keys and the nested names by looking stored numbers up in charTable from back to
 * front, and it chooses its input array with the flags that initConstants sets. initConstants must
 * run before decodeString, and the static initializer calls it first. decodeState and keyIndex are
 * stepped mod 128 as calls go on.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/bootstrap/BootstrapV2ResponseParser;",
        "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "Lcom/brarerix/msf/android/bootstrap/BootstrapV2Response;", "",
        "response", "parseResult", "(Ljava/lang/String;)Lcom/brarerix/msf/android/bootstrap/BootstrapV2Response;", "<init>",
        "()V", "Companion", "tpa-sdk-bootstrap_release"}, d1 = "")
public final class BootstrapV2ResponseParser implements ResponseParser3 {

    private static boolean reverseChars;
    // The lookup table: each input value, shifted by the offset argument, indexes into it, and
    // tableOffset is subtracted from the char found there.
    private static char[] charTable;
    private static int tableOffset;
    public static final Companion Companion;
    private static int decodeState;
    private static boolean reverseBytes;
    private static int keyIndex = 1;

    static {
        // With keyIndex at its initial 1, index becomes 46, which is even, so the throwing branch
        // is skipped and decodeState starts at 46.
        initConstants();
        Companion = new Companion((byte) 0);
        int index;
        try {
            index = keyIndex;
            index += 45;
        } catch (Exception ex1) {
            throw ex1;
        }
        try {
            decodeState = index % 128;
        } catch (Exception ex1) {
            throw ex1;
        }
        int branch;
        if (index % 2 != 0) {
            branch = 99;
        } else {
            branch = 32;
        }
        if (branch == 99) {
            try {
                throw new NullPointerException();
            } catch (Throwable ex1) {
                throw ex1;
            }
        }
    }

    // Rebuilds an obfuscated string by looking its characters up in the char table.
    private static String decodeString(int[] indices, char[] chars, byte[] bytes, int offset) {
        try {
            Exception ex;
            try {
                decodeState = (keyIndex + 7) % 128;
            } catch (Exception ex1) {
                ex = ex1;
                throw ex;
            }
            // The flags and table are copied to locals once, so the branch is chosen from their
            // values at the moment of the call.
            char[] table = charTable;
            int tableOff = tableOffset;
            boolean reverse = reverseBytes;
            int charStart = 0;
            int intStart = 0;
            int byteIndex = 0;
            // The bytes path adds offset to each byte, while the chars and indices paths subtract
            // it. Because initConstants sets reverseBytes, this path is the one taken, and chars
            // and indices are not read, which is why parseResult passes null for them. Example:
            // bytes {2,5}, offset 1 gives out[0] = table[6]-23 and out[1] = table[3]-23.
            if (reverse) {
                int counter;
                try {
                    counter = keyIndex;
                    counter += 77;
                } catch (Exception ex1) {
                    ex = ex1;
                    throw ex;
                }
                try {
                    decodeState = counter % 128;
                } catch (Exception ex1) {
                    throw ex1;
                }
                int length;
                char[] out;
                // On an odd counter the loop starts at index 1, so out[0] stays zero.
                if (counter % 2 != 0) {
                    length = bytes.length;
                    out = new char[length];
                    byteIndex = 1;
                } else {
                    length = bytes.length;
                    out = new char[length];
                }
                while (true) {
                    int marker;
                    if (byteIndex < length) {
                        marker = 4;
                    } else {
                        marker = 15;
                    }
                    if (marker == 15) {
                        return new String(out);
                    }
                    out[byteIndex] = (char) (char) (table[bytes[length - 1 - byteIndex] + offset] - tableOff);
                    byteIndex++;
                }
            }
            // Reads chars back to front, subtracting offset before the table lookup.
            if (reverseChars) {
                int length = chars.length;
                char[] out = new char[length];
                for (int index = charStart; index < length; index++) {
                    out[index] = (char) (char) (table[chars[length - 1 - index] - offset] - tableOff);
                }
                return new String(out);
            }
            // Fallback when neither flag is set: the same reversed lookup over the int array.
            int length = indices.length;
            char[] out = new char[length];
            decodeState = (keyIndex + 71) % 128;
            int index = intStart;
            while (true) {
                int marker;
                if (index < length) {
                    marker = 19;
                } else {
                    marker = 60;
                }
                if (marker != 19) {
                    return new String(out);
                }
                out[index] = (char) (char) (table[indices[length - 1 - index] - offset] - tableOff);
                index++;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Sets the flags that route decodeString to the bytes path, the value subtracted after each
    // lookup, and the table itself.
    static void initConstants() {
        reverseChars = true;
        reverseBytes = true;
        tableOffset = 23;
        charTable = new char[]{};
    }

    @Override
    @lombok.SneakyThrows
    public final Object parseResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The JSONObject constructor, getJSONObject and getString throw JSONException on malformed
        // text or a missing key; @SneakyThrows lets these leave without being declared.
        JSONObject object = new JSONObject(response);
        JSONObject jsonObject = object.getJSONObject("authenticationResponse");
        int myTid = android.os.Process.myTid();
        // Each key offset mixes a run-time value with a constant. myTid >> 22 is 0 for any thread
        // id below 2^22, which gives 127.
        JSONObject jsonObject1 = jsonObject.getJSONObject(decodeString(null, null,
                new byte[]{}, (myTid >> 22) + 127)
                .intern());
        // getTrimmedLength of "" is 0, so this offset is 127.
        int trimmedLength = TextUtils.getTrimmedLength("");
        String string = jsonObject1.getString(decodeString(null, null,
                new byte[]{}, 127 - trimmedLength)
                .intern());
        Intrinsics.checkNotNullExpressionValue((Object) string, "jsonResponse.getJSONObje\u2026tString(KEY_ACCESS_TOKEN)");
        // The key material comes from the top-level object, not from the nested authentication
        // object.
        SecureData key = SecureDataKt.getSecureData(object, "serverPublicKey");
        // pressedStateDuration >> 16 is 0 for any duration under 65536 ms, which gives 127.
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        SecureData key1 = SecureDataKt.getSecureData(object,
                decodeString(null, null, new byte[]{},
                127 - (pressedStateDuration >> 16)).intern());
        byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
        BootstrapV2Response result = new BootstrapV2Response(string, key, key1,
                SecureDataKt.getSecureData(object,
                decodeString(null, null, new byte[]{}, 126 - metaMask)
                .intern()));
        // The counter steps only after the response is built, so a parse failure leaves keyIndex
        // unchanged.
        keyIndex = (decodeState + 39) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/bootstrap/BootstrapV2ResponseParser$Companion;", "",
            "Lcom/brarerix/msf/android/bootstrap/BootstrapV2Response;", "response", "", "toBody",
            "(Lcom/brarerix/msf/android/bootstrap/BootstrapV2Response;)Ljava/lang/String;", "KEY_ACCESS_TOKEN",
            "Ljava/lang/String;", "KEY_ACCESS_TOKENS", "KEY_AUTH_RESPONSE", "KEY_SERVER_NONCE", "KEY_SERVER_PUBLIC_KEY",
            "KEY_SIGNATURE", "<init>", "()V", "tpa-sdk-bootstrap_release"}, d1 = "")
    public static final class Companion {

        private Companion() {
        }

        // The byte argument is ignored; this constructor only gives the static initializer a way
        // to build the single instance.
        public Companion(byte b) {
            this();
        }
    }
}
