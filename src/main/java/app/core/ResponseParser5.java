/*
 * Checks an HTTP Response and turns a failed one into an ApiException. parseErrorResponse reads
 * the body as text, takes the message array under a key produced by decodeString, and parses it
 * with a plain Gson into ApiMessage objects. It falls back to HttpStatusExceptions when there is
 * no body, no message, or no code in the first message. throwForResponse throws what that parse
 * builds, and isErrorResponse looks at the response without reading its body.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser5 {
    private static char keyA;
    private static char keyB;
    private static char keyD;
    private static char keyE;
    private static int state;
    private static int stateIndex;

    static {
        keyB = '\ua679';
        keyA = '\ucb43';
        keyD = '\u70de';
        keyE = '\udf75';
        state = 0;
        stateIndex = 1;
    }

    /**
     * Returns true only when the response is non-null, successful and has a body; any other
     * response gives false.
     */
    public static boolean isErrorResponse(Response response) {
        int counter = state + 71;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        boolean result = false;
        if (response != null && response.successful) {
            counter = state + 89;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            result = response.body != null;
        }
        state = (stateIndex + 61) % 128;
        return result;
    }

    /**
     * Never returns normally: on each branch it either throws what parseErrorResponse built or
     * throws after calling it.
     */
    public static void throwForResponse(Response response) {
        try {
            int counter = stateIndex + 57;
            state = counter % 128;
            byte problem;
            if (counter % 2 != 0) {
                problem = 1;
            } else {
                problem = 0;
            }
            if (problem != 1) {
                throw parseErrorResponse(response);
            }
            parseErrorResponse(response);
            throw new NullPointerException();
        } catch (Throwable thrown) {
            // rethrow lets a caught Throwable, checked ones included, leave unchanged without a
            // throws clause; its return type only lets the caller write throw.
            throw rethrow(thrown);
        }
    }

    private static ApiException parseErrorResponse(Response response) {
        Gson gson = new GsonBuilder().create();
        // Failures are returned rather than thrown here, so the caller decides whether to throw.
        if (response == null) {
            return new ChainedException("Response is null.");
        }
        // Only a contentLength of exactly 0 counts as empty; any other value, such as -1, goes on
        // to reading the body.
        if (response.body == null || response.body.contentLength == 0L) {
            return HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode);
        }
        String content;
        try {
            // the reader does not declare IOException
            if (false) {
                throw (IOException) null;
            }
            content = ResponseBodies.stringOf(response.body);
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid response body", e);
        }
        List<ApiMessage> messages;
        try {
            JSONObject jsonObject = new JSONObject(content);
            JSONArray arrOfMessages = jsonObject.getJSONArray(decodeString(new char[]{}, 8 - android.os.Process.getGidForName("")).intern());
            Type type = TypeToken.get(
                    $Gson$Types.newParameterizedTypeWithOwner(null, Collection.class, ApiMessage.class)
            ).getType();
            messages = (List<ApiMessage>) gson.fromJson(arrOfMessages.toString(), type);
        } catch (JSONException | JsonParseException e) {
            // Malformed JSON, a missing or non-array key, or Gson failing to map an element all
            // produce a NetworkException that carries the parser's message.
            NetworkException exception = new NetworkException(e.getMessage(), e);
            stateIndex = (state + 29) % 128;
            return exception;
        }
        // The first message decides the outcome. If it has a code, the whole list and the raw body
        // go into an ApiException; an empty list or a null first code falls back to the status
        // mapping.
        if (messages != null && !messages.isEmpty()) {
            stateIndex = (state + 113) % 128;
            if (messages.get(0).code != null) {
                return new ApiException(messages, content);
            }
        }
        return HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode);
    }

    private static String decodeString(char[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int counter = state + 33;
        stateIndex = counter % 128;
        // Each pair of chars is mixed with the four static key chars, passed in the order keyE,
        // keyA, keyB, keyD, and written back at the same positions.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = counter % 2 == 0 ? 1 : 0;
        // Every index + 1 must stay within encoded, and length must not exceed encoded.length.
        while (index < encoded.length) {
            state = (stateIndex + 93) % 128;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharBlockMixer.mixBlock(
                    pair,
                    keyE,
                    keyA,
                    keyB,
                    keyD
            );
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }

        String str = new String(decoded, 0, length);
        state = (stateIndex + 47) % 128;
        return str;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
