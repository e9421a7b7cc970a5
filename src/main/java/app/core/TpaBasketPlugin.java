/*
 * Runs the basket authorization flow for one plugin call. The constructor builds a
 * DefaultBasketAuthorizer as presenter and an AuthorizationClient from the activity's legacy API
 * and a DefaultForecastingService. BasketResultCallback feeds loaded baskets to showBasket, which
 * asks the presenter to authorize them. BasketLoadCallback then answers the call with
 * toConsentJson or sendError. The JSON keys used by those two helpers come from decodeString,
 * reading slices of the encoded table.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.AppCompatActivity;

public final class TpaBasketPlugin {
    private static long key = 6569024678992409382L;
    private static char[] encoded = {
            'i', '\uF342', '\u0c8e', '\uFFAF', '\uEAD0', '\uD5FB', '\uC010', '\uB330', '\uDC6E', '\u2f4d',
            '\u3a32', '\u0519'
    };
    // Obfuscation counters
    static int stateIndex = 1;
    static int stateFlag = 0;
    public AuthorizationClient client;
    AppCompatActivity activity;
    BasketAuthorizer presenter;

    public TpaBasketPlugin(AppCompatActivity activity, AppContext context) {
        this.activity = activity;
        this.presenter = new DefaultBasketAuthorizer(activity);
        this.client = new AuthorizationClient(
                ComponentResolver.getComponent(activity).getLegacyApi(),
                new DefaultForecastingService(
                        ComponentResolver.getComponent(context.application).apiClient())
        );
    }

    // Decodes a string from the encoded table
    static String decodeString(final int index, final char e, final int length) {
        // Each output char is encoded[index + charIndex] XORed with charIndex * key and with e,
        // truncated to char, so the first char (charIndex 0) uses only e. index + length must not
        // exceed the table's 12 entries.
        final char[] result = new char[length];
        stateFlag = (stateIndex + 7) % 128;
        for (int charIndex = 0; charIndex < length; ++charIndex) {
            long c = (long)encoded[index + charIndex] ^ charIndex * key ^ e;

            result[charIndex] = (char)c;
        }
        final String s = new String(result);

        final int next = stateFlag + 95;
        stateIndex = next % 128;

        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }

        return s;
    }

    static AppCompatActivity getActivity(TpaBasketPlugin plugin) {
        final int next = stateIndex + 9;
        stateFlag = next % 128;

        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }

        return plugin.activity;
    }

    static void showBasket(TpaBasketPlugin plugin, Basket basket, AuthorizationParameters2 parameters,
            CountingCallbackContext context) {
        final int next = stateFlag + 69;
        stateIndex = next % 128;

        if (next % 2 == 0) {
            throw new NullPointerException();
        }

        // The new BasketLoadCallback is bound to the same context, so the authorizer's result
        // answers the original call. If presenter is null, that context is never answered.
        BasketAuthorizer presenter = plugin.presenter;
        if (presenter != null) {
            presenter.authorize(basket, parameters, new BasketLoadCallback(plugin, context));
        }

        stateFlag = (stateIndex + 45) % 128;
    }

    static JSONObject toConsentJson(ConsentResponse consentResponse) {
        Map map = new HashMap<>();
        // Both values come from consentResponse.consentStatus, so a null consentStatus throws a
        // NullPointerException before any JSON is built. Decoded keys are interned before use as
        // map keys.
        map.put(decodeString(View.MeasureSpec.getSize(0), (char) View.MeasureSpec.getMode(0),
                2 - Drawable.resolveOpacity(0, 0)).intern(), consentResponse.consentStatus.id);
        int statusIndex = TextUtils.getTrimmedLength("") + 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The e argument is 3326 minus the sign of elapsedRealtimeNanos, which is positive on a
        // running device, giving 3325. getScrollBarFadeDuration() is far below 65536, so the shift
        // adds 0 and the length is 6.
        map.put(decodeString(statusIndex,
                (char) (3326 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern(), consentResponse.consentStatus.status);
        final JSONObject result = new JSONObject(map);

        stateIndex = (stateFlag + 103) % 128;

        return result;
    }

    static void sendError(CountingCallbackContext context, String message) {
        try {
            // The error object holds 500 under one decoded key and the message under another. If
            // either put throws JSONException, the context gets that exception's message string
            // instead, and the method returns early.
            JSONObject errorJson = new JSONObject();
            errorJson.put(decodeString(TextUtils.lastIndexOf("", '0') + 3,
                    (char) ((android.os.Process.myTid() >> 22) + 3325), TextUtils.indexOf("", "", 0) + 6).intern(), 500);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) is negative because the child-type flag sits in the
            // sign bit, so the index is 8. View.getDefaultSize(0, 0) is 0, making e equal to
            // 56330.
            errorJson.put(decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9,
                    (char) (View.getDefaultSize(0, 0) + 56330), (android.os.Process.myTid() >> 22) + 4).intern(), message);

            context.error(errorJson);
        } catch (JSONException e) {
            context.error(e.getMessage());
            return;
        }

        final int next = stateFlag + 35;
        stateIndex = next % 128;

        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }
}
