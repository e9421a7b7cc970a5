/*
 * Turns a backend error body, given as a string, into an ApiException that carries its message
 * list. parseMessages reads the JSON object, takes the array stored under a key produced by
 * decodeString, and lets the supplied Gson map that array to ApiMessage objects. JSON failures and
 * null failures are wrapped in NetworkException. decodeString unpacks chars from ints and runs
 * them through BlockCipher with a copy of the static key.
 */
package app.core;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageJsonParser {

    private static int countA;
    private static int countB;
    private static int[] keyInts;

    static {
        keyInts = new int[]{};
        countA = 1;
        countB = 0;
    }

    public static ApiException parseMessages(Gson gson, String str) {
        try {
            ApiException apiException;
            try {
                JSONObject jsonObject = new JSONObject(str);
                // getJSONArray throws JSONException when the key is missing or does not hold an
                // array, and the catch below wraps that.
                JSONArray arrOfMessages = jsonObject.getJSONArray(decodeString(new int[]{}, 9 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
                // The type describes Collection<ApiMessage>; Gson builds an ArrayList for it, so
                // the cast to List holds.
                Type type = TypeToken.get(
                        $Gson$Types.newParameterizedTypeWithOwner(null, Collection.class, ApiMessage.class)
                ).getType();
                apiException = new ApiException((List<ApiMessage>) gson.fromJson(arrOfMessages.toString(), type));
            } catch (JSONException | NullPointerException e) {
                throw new NetworkException(e);
            }
            int counter = countA + 85;
            countB = counter % 128;
            if ((counter % 2 != 0 ? 67 : 51) == 67) {
                throw new NullPointerException();
            }
            return apiException;
        } catch (Throwable thrown) {
            // Passes any caught Throwable on unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] block = new char[4];
        // Each int packs two chars, high 16 bits first and then low 16, so the output holds twice
        // as many chars as there are ints.
        char[] decoded = new char[(encoded.length << 1)];
        int[] key = keyInts.clone();

        countB = ((countA + 79) % 128);
        int i = 0;
        // Each pass takes two ints, which give one four-char cipher block, so encoded.length must
        // be even or encoded[i + 1] runs past the end.
        while (i < encoded.length) {
            int i1 = (char) (encoded[i] >> 16);
            int i2 = (char) (encoded[i] & 0xFFFF);
            block[0] = (char) i1;
            block[1] = (char) i2;
            int i3 = (char) (encoded[i + 1] >> 16);
            int i4 = (char) (encoded[i + 1] & 0xFFFF);
            block[2] = (char) i3;
            block[3] = ((char) i4);
            BlockCipher.cryptBlock(block,key,false);
            // i steps by 2, so i << 1 places the block at 0 to 3 when i = 0, then at 4 to 7 when i
            // = 2.
            decoded[i << 1] = ((char) block[0]);
            decoded[(i << 1) + 1] = ((char) block[1]);
            decoded[(i << 1) + 2] = ((char) block[2]);
            decoded[(i << 1) + 3] = ((char) block[3]);
            i += 2;
        }

        // Keeps the first length chars of the buffer, so length must not exceed encoded.length *
        // 2.
        String str = new String(decoded, 0, length);
        countB = ((countA + 27) % 128);
        return str;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
