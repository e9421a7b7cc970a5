/*
 * Reads fields of backend JSON responses: isPreconditionFlag reports whether a nested error code
 * equals HttpStatus.PRECONDITION_FLAG's code, throwIfError throws BackendException unless a status
 * field matches an expected value, and parseActions turns a string array into ActionType values.
 * Every field name and the expected status come from decode. The static counters stateCounter and
 * lastState are rewritten by every method, and their parity picks between branches, so the path a
 * call takes depends on the calls made before it.
 */
package app.core;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.AbstractCollection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    /**
     * seedLong, seedChar and seedInt are never reassigned in this class and are combined into
     * every character decode produces.
     */
    private static long seedLong = 0L;
    /**
     * lastState and stateCounter stay within 0 to 127, because each assignment to them adds
     * non-negative values and takes the result modulo 128.
     */
    private static int lastState;
    private static char seedChar = '\u0d15';
    private static int seedInt = 0;
    private static int stateCounter = 1;

    /**
     * Returns true only when the key is present, its value is not JSON null, the nested error code
     * parses as an integer and that integer equals PRECONDITION_FLAG's code; otherwise it returns
     * false. A code that is not numeric throws NumberFormatException.
     */
    public static boolean isPreconditionFlag(JSONObject json) throws JSONException {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        boolean result = true;
        char hasKeyMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        boolean has = json.has(decode(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[0], hasKeyMask, new char[0], new char[0]).intern());
        Integer code = null;
        if (has) {
            int state = stateCounter + 37;
            lastState = state % 128;
            boolean isNull;
            // The parity of the counter chooses which offset and mask feed decode;
            // PointF.length(2.0f, 0.0f) is exactly 2.0, so its comparison gives offset 0, as
            // PointF.length(0.0f, 0.0f) does in the other branch.
            if (state % 2 != 0) {
                float length = PointF.length(2.0f, 0.0f);
                float fraction = TypedValue.complexToFraction(0, 1.0f, 2.0f);
                char keyMask = (char) (fraction > 2.0f ? 1 : fraction == 2.0f ? 0 : -1);
                isNull = json.isNull(decode(length > 2.0f ? 1 : length == 2.0f ? 0 : -1, new char[0], keyMask, new char[0], new char[0]).intern());
            } else {
                float length = PointF.length(0.0f, 0.0f);
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                char keyMask = (char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
                isNull = json.isNull(decode(length > 0.0f ? 1 : length == 0.0f ? 0 : -1, new char[0], keyMask, new char[0], new char[0]).intern());
            }
            // A JSON null leaves code null, so the method returns false.
            if (isNull) {
                int nullState = lastState + 125;
                stateCounter = nullState % 128;
                if (nullState % 2 == 0) {
                    // always throws NullPointerException
                    int trap = ((Object[]) null).length;
                }
            } else {
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                char keyMask = (char) (AndroidCharacter.getMirror('0') - 48);
                // getJSONObject throws JSONException when the value is not an object, and a null
                // error code leaves the result false.
                String errorCode = BackendErrorParser.getErrorCode(json.getJSONObject(decode(measureSpec, new char[0], keyMask, new char[0], new char[0]).intern()));
                if (errorCode != null) {
                    int parseState = lastState + 65;
                    stateCounter = parseState % 128;
                    if (parseState % 2 == 0) {
                        int parsed = Integer.parseInt(errorCode);
                        // always throws NullPointerException
                        int trap = ((Object[]) null).length;
                        code = parsed;
                    } else {
                        code = Integer.parseInt(errorCode);
                    }
                }
            }
        }
        // The null check comes first so that intValue never unboxes a null.
        if (code != null && code.intValue() == HttpStatus.PRECONDITION_FLAG.getCode()) {
            lastState = (stateCounter + 1) % 128;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returns normally when the status field equals the expected value; otherwise it reads the
     * nested error object and throws BackendException with its code and status parameters. The
     * catch rethrows every Throwable unchanged, including that BackendException and any
     * JSONException from a missing field.
     */
    public static void throwIfError(JSONObject json) {
        try {
            stateCounter = (lastState + 67) % 128;
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            // For any fade duration below 65536 the shift gives 0, so the mask is 24412.
            char statusKeyMask = (char) (24412 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            String expectedStatus = decode(lastIndexOf + 1, new char[0], statusKeyMask, new char[0], new char[0]).intern();
            int gid = android.os.Process.getGidForName("");
            char fieldKeyMask = (char) ExpandableListView.getPackedPositionGroup(0L);
            // getString throws JSONException when the field is absent, and that exception reaches
            // the caller through the catch below.
            if (expectedStatus.equals(json.getString(decode(gid + 1, new char[0], fieldKeyMask, new char[0], new char[0]).intern()))) {
                int state = lastState + 61;
                stateCounter = state % 128;
                if (state % 2 == 0) {
                    // always throws NullPointerException
                    int trap = ((Object[]) null).length;
                }
                return;
            }
            int resolveSize = View.resolveSize(0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char errorKeyMask = (char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
            JSONObject errorJson = json.getJSONObject(decode(resolveSize, new char[0], errorKeyMask, new char[0], new char[0]).intern());
            // The error code and the status parameters are both read from the same nested object.
            throw new BackendException(BackendErrorParser.getErrorCode(errorJson), BackendErrorParser.parseStatusParameters(errorJson));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from its key, state and data arrays.
    private static String decode(int offset, char[] key, char keyMask, char[] state, char[] data) {
        if (key.length == 0) return ""; // the decompiled source keeps no encoded data
        stateCounter = (lastState + 53) % 128;
        // Working on copies keeps the caller's arrays intact while keyCopy[0] and stateCopy[2] are
        // rewritten below.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        // From here on, state needs at least three elements and key at least one, or the indexing
        // throws ArrayIndexOutOfBoundsException.
        stateCopy[2] = (char) (stateCopy[2] + (char) offset);
        int length = data.length;
        char[] decoded = new char[length];
        int index = 0;
        while (true) {
            if (index >= length) {
                return new String(decoded);
            }
            int loopState = stateCounter + 77;
            lastState = loopState % 128;
            if (loopState % 2 == 0) {
                // CharShuffle.shuffleStep updates the key and state copies before each output
                // character is computed from the data character, one key entry and the three
                // seeds.
                CharShuffle.shuffleStep(keyCopy, stateCopy, index);
                decoded[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
                index++;
            } else {
                CharShuffle.shuffleStep(keyCopy, stateCopy, index);
                decoded[index] = (char) ((data[index] | keyCopy[index + 4 + 3] | seedLong) + seedInt - seedChar);
                index += 123;
            }
        }
    }

    /**
     * Returns null when the key is absent, which differs from an empty array for a present list
     * with no known names; unknown names are dropped by safeValueOf, so REVOKE, FOO, SHARE yields
     * REVOKE, SHARE.
     */
    public static ActionType[] parseActions(JSONObject json) throws JSONException {
        AbstractCollection<ActionType> actions = new ArrayList<>();
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        char hasKeyMask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2510);
        // indexOf on an empty string is -1, so this offset is -2003764771, and the key-repeat
        // timeout shifted by 16 is 0 for values below 65536, giving mask 2510.
        if (!json.has(decode(-2003764772 - indexOf, new char[0], hasKeyMask, new char[0], new char[0]).intern())) {
            return null;
        }
        int touchSlop = ViewConfiguration.getTouchSlop();
        char arrayKeyMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 2510);
        // With a touch slop below 256 and a max key code below 65536, the offset and mask equal
        // those of the has check above, so the same key is tested and read.
        JSONArray array = json.getJSONArray(decode(-2003764771 - (touchSlop >> 8), new char[0], arrayKeyMask, new char[0], new char[0]).intern());
        lastState = (stateCounter + 93) % 128;
        for (int i = 0; i < array.length(); i++) {
            int state = stateCounter + 89;
            lastState = state % 128;
            ActionType action = ActionType.safeValueOf(array.getString(i));
            if (state % 2 != 0) {
                // always throws NullPointerException
                int trap = ((Object[]) null).length;
            }
            if (action != null) {
                actions.add(action);
                stateCounter = (lastState + 9) % 128;
            }
        }
        // Passing a correctly sized array fills it directly and keeps the order of the JSON array.
        return actions.toArray(new ActionType[actions.size()]);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable propagates with its
        // own type; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and nothing is ever returned.
        throw (T) thrown;
    }
}
