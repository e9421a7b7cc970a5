/*
 * Routes Cordova calls to three handlers: showing the fragment's progress dialog, dismissing it,
 * and a confirm dialog built with AlertDialog. execute picks the handler by comparing the action
 * against strings that decodeString produces, then hands over the callback context, which each
 * handler answers. The confirm handler reads a JSON options object, shows the dialog on the UI
 * thread and keeps the callback open until a button is pressed. Every path also advances two
 * static counters that all instances share.
 */
package com.brarerix.mobile.module.cordova.plugins.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import app.core.CharBlockMixer;
import androidx.appcompat.app.AlertDialog;
import app.core.ProgressDialog;

import org.apache.cordova.CordovaArgs;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova plugin for showing progress.
 */
public class DialogPlugin extends CordovaPlugin {

    // ------------------------------------------------------------------------
    // Members
    // ------------------------------------------------------------------------

    /**
     * The confirm action that this plugin can execute.
     */
    private static final String ACTION_CONFIRM = "confirm";
    /**
     * The progress show action that this plugin can execute.
     */
    private static final String ACTION_PROGRESS_SHOW = "showProgress";
    /**
     * The progress dismiss action that this plugin can execute.
     */
    private static final String ACTION_PROGRESS_DISMISS = "dismissProgress";

    /**
     * prevState and currentState are static, so every plugin instance reads and writes the same
     * pair. Each update takes the sum modulo 128, keeping both in 0 to 127.
     */
    private static int prevState = 0;
    /**
     * These four keys are passed unchanged to CharBlockMixer.mixBlock for every two-char block in
     * decodeString.
     */
    private static final char decryptKeyA = 0x62e5;
    private static final char decryptKeyB = 0xf374;
    private static final char decryptKeyC = 0x5fc3;
    private static final char decryptKeyD = 0x26e7;

    private static int currentState = 1;

    // ------------------------------------------------------------------------
    // CordovaPlugin implementation
    // ------------------------------------------------------------------------

    @Override
    public boolean execute(String action, CordovaArgs args, final CountingCallbackContext callbackContext) throws JSONException {
        // Matching has two steps. The hashCode switch narrows the candidates, and equals confirms
        // the match, because different strings can share a hash code. If nothing matches,
        // actionIndex stays -1.
        int actionIndex = -1;
        switch (action.hashCode()) {
            case -1853049782:
                if (action.equals(decodeString(new char[] { }, 12 + Color.alpha(0)).intern())) {
                    actionIndex = 0;
                }
                break;
            case 951117504:
                if (action.equals(decodeString(new char[] { }, 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    prevState = (currentState + 115) % 128;
                    actionIndex = 1;
                }
                break;
            case 1524936407:
                if (action.equals(decodeString(new char[] { }, 15 + (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    actionIndex = 2;
                }
                break;
        }

        // Returning true tells Cordova the action was handled, and results travel through
        // callbackContext. Falling through to false reports an unknown action.
        switch (actionIndex) {
            case 0:
                showProgress(callbackContext);
                return true;
            case 1:
                confirm(args, callbackContext);
                currentState = (prevState + 23) % 128;
                return true;
            case 2:
                dismissProgress(callbackContext);
                return true;
        }

        return false;
    }

    // ------------------------------------------------------------------------
    // Implementation
    // ------------------------------------------------------------------------

    private void showProgress(CountingCallbackContext callbackContext) {
        // Worked example: with currentState at its initial 1, nextState is 108 and prevState
        // becomes 108. Since 108 is even, the else branch runs.
        int nextState = currentState + 107;
        prevState = nextState % 128;
        if (nextState % 2 != 0) {
            ProgressDialog progressDialog = getCordovaFragment().getProgressDialog();
            int length = ((Object[]) null).length;
            if ((progressDialog != null ? 'Z' : '>') == 'Z') {
                getCordovaFragment().getProgressDialog().show();
                prevState = (currentState + 71) % 128;
            }
        } else {
            // The fragment may have no progress dialog. In that case nothing is shown, but the
            // NO_RESULT reply below is still sent.
            if (getCordovaFragment().getProgressDialog() != null) {
                getCordovaFragment().getProgressDialog().show();
                prevState = (currentState + 71) % 128;
            }
        }
        // NO_RESULT is sent without keepCallback, so the call is answered without a value once the
        // show request has been made.
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.NO_RESULT));
        prevState = (currentState + 17) % 128;
    }

    private void dismissProgress(CountingCallbackContext callbackContext) {
        int nextState = prevState + 27;
        currentState = nextState % 128;
        if (nextState % 2 == 0) {
            getCordovaFragment().getProgressDialog();
            throw new NullPointerException();
        }

        // Dismissal happens only when a progress dialog exists. The reply below is sent either
        // way, so the JavaScript caller is not left waiting.
        if (getCordovaFragment().getProgressDialog() != null) {
            getCordovaFragment().getProgressDialog().dismiss();
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.NO_RESULT));
        currentState = (prevState + 93) % 128;
    }

    private void confirm(CordovaArgs args, final CountingCallbackContext callbackContext) throws JSONException {
        prevState = (currentState + 23) % 128;
        // getJSONObject throws JSONException when the first argument is missing or is not an
        // object. That exception propagates out of execute.
        final JSONObject options = args.getJSONObject(0);

        // optString falls back to null, so title and message stay null when their keys are absent.
        // The null checks further down then leave them off the dialog.
        String title = options.optString(decodeString(new char[] { }, 5 - TextUtils.indexOf("", "", 0, 0)).intern(), null);
        String message = options.optString(decodeString(new char[] { }, 7 + View.MeasureSpec.getMode(0)).intern(), null);

        // Both presence checks run before the builder is touched. If either required option is
        // missing, the error goes to the callback and no dialog is created.
        if (!options.has(decodeString(new char[] { }, 12 - Color.alpha(0)).intern())) {
            callbackContext.error(decodeString(new char[] { }, 25 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
            return;
        }
        if ((options.has(decodeString(new char[] { }, 11 - Color.alpha(0)).intern()) ? 'b' : 'N') != 'b') {
            prevState = (currentState + 81) % 128;
            callbackContext.error(decodeString(new char[] { }, 24 - Color.blue(0)).intern());
            return;
        }
        // setCancelable(false) means the back key and outside touches do not close the dialog,
        // which leaves the buttons to settle the callback.
        final AlertDialog.Builder builder = (new AlertDialog.Builder(cordova.getActivity()))
                                                     .setPositiveButton(options.getString(decodeString(new char[] { }, 12 + ExpandableListView.getPackedPositionGroup(0L)).intern()), new DialogInterface.OnClickListener() {

                                                         // The positive button resolves the pending
                                                         // JavaScript call with success and no payload.
                                                         public void onClick(DialogInterface dialog, int which) {
                                                             callbackContext.success();
                                                         }
                                                     })
                                                     .setNegativeButton(options.getString(decodeString(new char[] { }, 11 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()), new DialogInterface.OnClickListener() {

                                                         // The negative button rejects the pending call with
                                                         // the fixed text "cancel button clicked".
                                                         public void onClick(DialogInterface dialog, int which) {
                                                             callbackContext.error("cancel button clicked");
                                                         }
                                                     })
                                                     .setNegativeButton(options.getString(decodeString(new char[] { }, 12 + MotionEvent.axisFromString("")).intern()), new DialogInterface.OnClickListener() {

                                                         public void onClick(DialogInterface dialog, int which) {
                                                             callbackContext.error("cancel button clicked");
                                                         }
                                                     })
                                                     .setCancelable(false);
        // The title is set only when it was supplied, so a dialog without one shows no header.
        if ((title != null ? '?' : 'U') != 'U') {
            currentState = (prevState + 55) % 128;
            builder.setTitle(title);
        }
        // The message is likewise set only when present.
        if ((message != null ? ')' : '?') != '?') {
            currentState = (prevState + 77) % 128;
            builder.setMessage(message);
        }

        // The builder is prepared on the calling thread, but creating and showing the dialog is
        // posted to the activity's UI thread, because execute may run on another thread.
        cordova.getActivity().runOnUiThread(new Runnable() {

            public void run() {
                Dialog dialog = (Dialog) builder.create();
                dialog.show();
            }
        });

        // keepCallback(true) keeps the callback registered after this NO_RESULT reply. That lets
        // the later button click deliver success or error. Without it, the click's result would
        // have no callback to reach.
        PluginResult result = new PluginResult(PluginResult.Status.NO_RESULT);
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
    }

    /**
     * Walks text two chars at a time. Each pair is run through CharBlockMixer.mixBlock with the
     * four keys, and the mixed pair is written to the same positions in result. The method returns
     * the first N chars of result. It expects an even-length array, since each step reads text[i +
     * 1].
     */
    private static String decodeString(char[] text, int N) {
        char[] result = new char[text.length];
        char[] block = new char[2];

        // Every decode also advances the shared counters, so any action match or option lookup
        // changes them as a side effect.
        currentState = (prevState + 61) % 128;

        for (int i = 0; i < text.length; ) {
            prevState = (currentState + 77) % 128;

            block[0] = (char) text[i];
            block[1] = (char) text[i + 1];
            CharBlockMixer.mixBlock(block, decryptKeyA, decryptKeyB, decryptKeyC, decryptKeyD);
            result[i]   = (char) block[0];
            result[i + 1] = (char) block[1];
            i += 2;
        }
        return new String(result, 0, N);
    }
}
