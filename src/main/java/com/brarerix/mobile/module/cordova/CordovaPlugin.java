/*
 * Base class for the app's Cordova plugins. Its three Cordova execute overloads are final and lead
 * to one abstract execute that takes a CountingCallbackContext. The string and JSONArray overloads
 * hand off to Cordova's base class, which parses the arguments and ends in the CordovaArgs
 * overload. That overload wraps the callback context before calling the subclass. Helper methods
 * give subclasses the configuration from CordovaConfigurationHolder, the CordovaInterface, and the
 * CordovaFragment found by tag in the activity's support fragment manager. Static counters shared
 * by all plugin instances change on each of these calls.
 */
package com.brarerix.mobile.module.cordova;

import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import androidx.appcompat.app.AppCompatActivity;
import app.core.BitPermutation;
import app.core.CordovaConfiguration;
import androidx.fragment.app.Fragment;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin extends org.apache.cordova.CordovaPlugin {
    // Counters behind the parity checks in the methods below.
    private static int branchCounter = 1;
    private static int branchToggle = 0;
    /**
     * Key passed to BitPermutation and also mixed into each decoded char in decodeString.
     */
    private static long decodeKey = 1937739995056592899L;

    /**
     * Permutes the chars using decodeKey and the seed. Each char after the prefix is then XORed
     * with one of the first four chars and with an index-scaled key, and the method returns
     * everything after the first four chars.
     */
    private static String decodeString(char[] encoded, int seed) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int next = branchCounter + 11;
        branchToggle = next % 128;
        char[] decoded = BitPermutation.permuteChars(decodeKey, encoded, seed);
        // The first four chars are the XOR seed and are left out of the result.
        for (int index = next % 2 != 0 ? 3 : 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            branchToggle = (branchCounter + 125) % 128;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public final boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        int next = branchToggle + 21;
        branchCounter = next % 128;
        // Cordova's base method parses rawArgs into a JSONArray and calls the JSONArray overload,
        // so malformed JSON surfaces here as a JSONException.
        boolean result = super.execute(action, rawArgs, callbackContext);
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    /**
     * The one method subclasses implement; the context it receives wraps the CallbackContext that
     * Cordova passed in.
     */
    public abstract boolean execute(String action, CordovaArgs args, CountingCallbackContext callbackContext) throws JSONException;

    @Override
    public final boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        // The wrapping happens here, once per call, so each call hands the subclass a new
        // CountingCallbackContext.
        boolean result = execute(action, args, new CountingCallbackContext(callbackContext));
        branchToggle = (branchCounter + 59) % 128;
        return result;
    }

    @Override
    public final boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        int next = branchToggle + 83;
        branchCounter = next % 128;
        // Cordova's base method wraps the array in CordovaArgs and calls the CordovaArgs overload
        // above.
        boolean result = super.execute(action, args, callbackContext);
        int after = branchCounter + 75;
        branchToggle = after % 128;
        if (after % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Delegates to CordovaConfigurationHolder, so it throws NullPointerException if no
     * configuration has been set.
     */
    public CordovaConfiguration getCordovaConfiguration() {
        int next = branchCounter + 1;
        branchToggle = next % 128;
        if (next % 2 != 0) {
            CordovaConfigurationHolder.get();
            throw new ArithmeticException("divide by zero");
        }
        CordovaConfiguration configuration = CordovaConfigurationHolder.get();
        branchCounter = (branchToggle + 79) % 128;
        return configuration;
    }

    public CordovaFragment getCordovaFragment() {
        branchToggle = (branchCounter + 89) % 128;
        // The lookup needs the support fragment manager, which the code reaches through
        // AppCompatActivity; any other activity type ends in IllegalStateException.
        if (this.cordova.getActivity() instanceof AppCompatActivity) {
            Fragment fragment = this.cordova.getActivity().getSupportFragmentManager().findFragmentByTag(
                    decodeString(new char[]{}, 1 - KeyEvent.getDeadChar(0, 0)).intern());
            // A missing fragment, or one of another type under that tag, ends in
            // IllegalStateException rather than a null return.
            if (fragment instanceof CordovaFragment) {
                int next = branchToggle + 93;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    return (CordovaFragment) fragment;
                }
                throw new ArithmeticException("divide by zero");
            } else {
                throw new IllegalStateException(
                        decodeString(new char[]{}, 49 - AndroidCharacter.getMirror('0')).intern());
            }
        } else {
            float complexToFloat = TypedValue.complexToFloat(0);
            throw new IllegalStateException(decodeString(new char[]{},
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern());
        }
    }

    /**
     * Reads the cordova field that Cordova's base class assigns when it initializes the plugin.
     */
    public CordovaInterface getCordovaInterface() {
        int next = branchCounter + 89;
        branchToggle = next % 128;
        CordovaInterface cordovaInterface = this.cordova;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        branchCounter = (branchToggle + 89) % 128;
        return cordovaInterface;
    }

}
