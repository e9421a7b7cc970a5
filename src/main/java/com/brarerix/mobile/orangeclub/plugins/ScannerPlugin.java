/*
 * Cordova plugin that opens the host activity's invoice upload options and relays the chosen
 * invoice back to JavaScript. execute rebuilds its action name with decryptString and, if it
 * matches and the activity implements InvoiceUploadCallback, hands the activity an
 * InvoiceResultCallback bound to the Cordova callback context. That callback answers later, either
 * with a JSON object holding the invoice id and proceed flag or with an error string when the id
 * is null or the JSON cannot be built. Each of the two classes keeps its own static counter and
 * state pair, updated modulo 128 on each call.
 */
package com.brarerix.mobile.orangeclub.plugins;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import app.core.CharShuffle;
import app.core.InvoiceUploadCallback;
import app.core.UploadOption;

import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;

public class ScannerPlugin extends CordovaPlugin {
    private static int counter = 1;
    private static int offset = 0;
    private static long seed = 0L;
    private static char xorKey = '\u400b';
    private static int state = 0;

    /**
     * XORs each data char with a table1 entry picked after CharShuffle.shuffleStep mutates the
     * cloned tables, plus seed, the static offset and xorKey; the offset parameter only shifts
     * table2[2]. With empty salts it returns an empty string before touching any static state.
     */
    private static String decryptString(int offset, char[] salts, char shift, char[] scratchpad, char[] data) {
        if (salts.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (state + 105) % 128;
        // Cloning keeps the caller's arrays unchanged while the shuffle mutates the copies.
        char[] table1 = salts.clone();
        char[] table2 = scratchpad.clone();
        table1[0] ^= shift;
        table2[2] += offset;
        char[] result = new char[data.length];
        counter = (state + 121) % 128;
        for (int i = 0; i < result.length; i++) {
            CharShuffle.shuffleStep(table1, table2, i);
            // (i + 3) % 4 cycles through indices 3, 0, 1, 2, so table1 needs at least four
            // entries.
            result[i] = (char) (data[i] ^ table1[(i + 3) % 4] ^ seed ^ (long) ScannerPlugin.offset ^ xorKey);
        }

        return new String(result);
    }

    @Override
    public boolean execute(String action, CordovaArgs args, final CountingCallbackContext callbackContext) {
        // argb with all components zero is 0, so the offset argument is 0.
        int shift = Color.argb(0, 0, 0, 0);
        char salt = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        String shuffled = decryptString(shift, new char[]{}, salt, new char[]{}, new char[]{});
        // Any other action returns false so Cordova treats it as not handled by this plugin.
        if (!shuffled.intern().equals(action)) {
            return false;
        }

        int step = counter + 61;
        state = step % 128;
        Activity activity = cordova.getActivity();
        boolean supported = activity instanceof InvoiceUploadCallback;
        if (step % 2 != 0) {
            // Deliberately throws a NullPointerException on this path.
            int unused = ((Object[]) null).length;
        }
        // Without InvoiceUploadCallback the action still counts as handled, but callbackContext is
        // never called.
        if (!supported) {
            return true;
        }
        // The callback holds the context so the result can be delivered after execute has
        // returned.
        InvoiceResultCallback callback = new InvoiceResultCallback(callbackContext);
        ((InvoiceUploadCallback) activity).showUploadOptions(callback);
        counter = (state + 71) % 128;
        return true;
    }

    static final class InvoiceResultCallback implements UploadOption {
        /**
         * These statics are separate from the outer class's fields of the same names and feed only
         * decryptText.
         */
        private static int offset = 0;
        private static char mask = 0x6702;
        private static int counter = 0;
        private static long seedLong = 0L;
        private static int state = 1;
        private final CountingCallbackContext callback;

        InvoiceResultCallback(CountingCallbackContext callback) {
            this.callback = callback;
        }

        /**
         * A non-null id is sent via success as an object with invoiceId and shouldProceed; a null
         * id is reported through error, so each call answers the context once.
         */
        @Override
        public final void onResult(String invoiceId, boolean shouldProceed) {
            counter = (state + 25) % 128;

            if (invoiceId != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invoiceId", invoiceId);
                    jsonObject.put("shouldProceed", shouldProceed);
                    callback.success(jsonObject);
                } catch (JSONException ignored) {
                    int maxFling = ViewConfiguration.getMaximumFlingVelocity();
                    char offset = (char) (60923 - TextUtils.getOffsetAfter("", 0));
                    String errorId = decryptText(-211359528 + (maxFling >> 16), new char[]{}, offset, new char[]{}, new char[]{});
                    errorId = errorId.intern();
                    callback.error(errorId);
                }
            } else {
                int keyTimeout = ViewConfiguration.getKeyRepeatTimeout();
                char offset = (char) (60923 - TextUtils.indexOf("", "", 0, 0));
                String errorId = decryptText(-211359528 - (keyTimeout >> 16), new char[]{}, offset, new char[]{}, new char[]{});
                errorId = errorId.intern();
                callback.error(errorId);
                counter = (state + 115) % 128;
            }
        }

        /**
         * Same scheme as the outer decryptString but using this class's statics; per char, the
         * parity of counter + 121 chooses either the XOR mix or a branch that ORs in seedLong,
         * adds offset, reduces modulo mask and advances n by 76.
         */
        private static String decryptText(int delta, char[] salts, char shift, char[] scratchpad, char[] data) {
            if (salts.length == 0) return ""; // the decompiled source keeps no encoded data
            state = (counter + 87) % 128;
            char[] table1 = salts.clone();
            char[] table2 = scratchpad.clone();
            table1[0] ^= shift;
            table2[2] += delta;
            char[] result = new char[data.length];
            int n = 0;
            while (n < result.length) {
                int step = counter + 121;
                state = step % 128;
                if (step % 2 == 0) {
                    CharShuffle.shuffleStep(table1, table2, n);
                    // This branch indexes table1 at 4n + 3 rather than the modulo-4 index used
                    // below.
                    long mixed = data[n] ^ table1[(n << 2) + 3];
                    result[n] = (char) (((mixed | seedLong) + offset) % mask);
                    n += 76;
                    continue;
                }
                CharShuffle.shuffleStep(table1, table2, n);
                result[n] = (char) (data[n] ^ table1[(n + 3) % 4] ^ seedLong ^ (long) offset ^ mask);
                ++n;
            }
            return new String(result);
        }
    }
}
