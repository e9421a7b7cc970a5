/*
 * Turns API error 810, raised while an INGMobileActivity is open, into an app-level error for that
 * activity. It reads a "charityAccount" JSON string from the error body and builds a
 * FrontendException with code "10005". Its details map holds an IBAN, a digit-grouped copy of it,
 * and one more account field. The decode helper supplies the JSON field names and map keys. The
 * static counters flowSeed and flowIndex are shared and rewritten as a side effect by every method
 * here.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class BBANConversionExceptionHandler implements PriorityExceptionHandler {
    /**
     * XOR constant mixed into every decoded character; only its low 16 bits survive the char cast
     * in decode.
     */
    private static long decodeKey = 8500521248032463446L;
    private static int flowSeed = 1;
    private static int flowIndex = 0;
    private final int priority = 3;

    // Decodes a string with a position-dependent XOR key.
    private static String decode(char[] encoded, int key) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        flowIndex = (flowSeed + 37) % 128;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (true) {
            boolean finished = true;
            if (index < encoded.length) {
                finished = false;
            }
            if (finished) {
                return new String(decoded);
            }
            flowIndex = (flowSeed + 73) % 128;
            // Multiplication binds before XOR, so each character becomes encoded[index] ^ (index *
            // key) ^ decodeKey. At index 0 the key term is 0, so only decodeKey affects the first
            // character.
            decoded[index] = (char) (encoded[index] ^ index * key ^ decodeKey);
            index++;
            try {
                flowIndex = (flowSeed + 53) % 128;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Reports this handler's rank of 3, the highest of the handlers shown, and updates flowSeed
     * from flowIndex on the way.
     */
    @Override
    public final int getPriority() {
        int branch = flowIndex + 49;
        flowSeed = branch % 128;
        int result = this.priority;
        if (branch % 2 == 0) {
            throw new NullPointerException();
        }
        int check = flowIndex + 19;
        flowSeed = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final boolean handleException(FragmentActivity activity, int code, BaseException exception) {
        // The parity of the shared counter decides which of the two type checks below runs.
        int branch = flowSeed + 31;
        flowIndex = branch % 128;
        // The two branches differ only in the result for activities of another type.
        if (branch % 2 == 0) {
            if (!(activity instanceof INGMobileActivity)) {
                return false;
            }
        } else {
            if (!(activity instanceof INGMobileActivity)) {
                return true;
            }
        }
        INGMobileActivity ingMobileActivity = (INGMobileActivity) activity;
        // Only error code 810 goes further, and a finishing activity is skipped so nothing is
        // handed to a screen that is closing.
        if (ingMobileActivity.isFinishing() || code != 810) {
            return false;
        }
        String charityAccount;
        try {
            // Assumes the exception is an ApiException, because a different BaseException would
            // fail the cast. A body that is not valid JSON ends in false.
            charityAccount = ParserUtility.parsePayload(new JSONObject(((ApiException) exception).responseBody)).get("charityAccount");
        } catch (JSONException e) {
            return false;
        }
        // A missing field is replaced with an empty text, which cannot be parsed as a JSONObject,
        // so this case also ends in the JSONException branch and a false result.
        if (charityAccount == null) {
            flowIndex = (flowSeed + 23) % 128;
            charityAccount = "";
        }
        try {
            JSONObject account = new JSONObject(charityAccount);
            // getString throws JSONException when a field is missing or null, and that leads to
            // the false return below. The decode keys are computed at runtime from platform calls.
            String accountDetail = account.getString(decode(new char[]{}, 863 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
            String iban = account.getString(decode(new char[]{}, 28387 - Drawable.resolveOpacity(0, 0)).intern());
            String ibanKey = decode(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 28387).intern();
            Pair<String, String> ibanPair = new Pair<>(ibanKey, iban);
            // Keeps the raw IBAN and a digit-grouped copy for display under separate keys.
            Pair<String, String> formattedPair = new Pair<>("ibanFormatted", AccountFormatter.groupDigits(iban));
            String detailKey = decode(new char[]{}, 911 - AndroidCharacter.getMirror('0')).intern();
            Pair<String, String> detailPair = new Pair<>(detailKey, accountDetail);
            Map details = MapsKt.mapOf(ibanPair, formattedPair, detailPair);
            // Passes the built error to the activity's own handler, and true marks the original
            // error as dealt with.
            ingMobileActivity.handleException(new FrontendException("10005", details));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public BBANConversionExceptionHandler() {
    }

    /**
     * The byte overload adds nothing and delegates to the no-argument constructor.
     */
    public BBANConversionExceptionHandler(byte b) {
        this();
    }
}
