/*
 * Cordova plugin that, when its one recognised action is invoked, asks the application's club
 * command dispatcher to refresh the session and reports success to the JavaScript caller. The
 * action name it answers to is not stored as a literal: execute rebuilds it with decryptString
 * from the static tables and platform-derived arguments, then compares it with the incoming
 * action. The static counter and state fields are shared by both methods and advanced on each
 * call, and the parity of their sums selects branches, so behaviour depends on how many calls came
 * before.
 */
package com.brarerix.mobile.orangeclub.plugins;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import app.core.CommandDispatcher;
import kotlin.jvm.internal.Intrinsics;

import org.apache.cordova.CordovaArgs;

public class DashboardPlugin extends CordovaPlugin {
    /**
     * Rolling values updated modulo 128 by both methods; nothing resets them between calls.
     */
    private static int state;
    private static int xorMask = -1223094896;
    private static short[] encodedShorts = null;
    private static int offsetBase = -37901112;
    private static byte[] encodedBytes = {};
    private static int shiftAmount = 96;
    private static int counter = 1;

    /**
     * Builds a string whose first char is nibbleShift plus xorMask and whose later chars each add
     * (table entry plus nibbleMask) XOR seed to the previous char, reading the table backwards. A
     * length that leaves effLen at zero or below yields an empty string.
     */
    private static String decryptString(byte seed, int length, short nibbleMask, int nibbleShift, int count) {
        StringBuilder sb = new StringBuilder();
        int effLen = length + shiftAmount;
        boolean negOne = effLen == -1;
        decode:
        {
            // Only when length plus shiftAmount is exactly -1 is the real length read from the
            // table at offsetBase + count instead.
            if (negOne) {
                int step = counter + 95;
                state = step % 128;
                if (step % 2 == 0) {
                    if (encodedBytes == null) {
                        effLen = (short) (encodedShorts[offsetBase + count] + shiftAmount);
                        break decode;
                    }
                } else {
                    byte[] bytes = encodedBytes;
                    // Deliberately throws a NullPointerException on this path.
                    int unused = ((Object[]) null).length;
                    if (bytes == null) {
                        effLen = (short) (encodedShorts[offsetBase + count] + shiftAmount);
                        break decode;
                    }
                }
                step = counter + 73;
                state = step % 128;
                int i;
                if (step % 2 != 0) {
                    i = encodedBytes[offsetBase + count] << shiftAmount;
                } else {
                    i = encodedBytes[offsetBase + count] + shiftAmount;
                }
                effLen = (byte) i;
            }
        }
        if (effLen > 0) {
            counter = (state + 51) % 128;
            int start = offsetBase;
            int extra = 0;
            if (negOne) {
                state = (counter + 27) % 128;
                extra = 1;
            }
            // pos starts at the last of the effLen - 1 entries to read, one further when the
            // length came from the table, and moves down by one per char.
            int pos = count + effLen - 2 + start + extra;
            char base = (char) (nibbleShift + xorMask);
            sb.append(base);
            char prev = base;
            int idx = 1;
            while (idx < effLen) {
                short value;
                // A non-null byte table takes precedence over the short table; either entry is
                // widened by nibbleMask before mixing.
                if (encodedBytes != null) {
                    value = (byte) (encodedBytes[pos] + nibbleMask);
                    pos--;
                } else {
                    value = (short) (encodedShorts[pos] + nibbleMask);
                    pos--;
                }
                char cur = (char) (prev + (value ^ seed));
                sb.append(cur);
                prev = cur;
                idx++;
            }
        }
        return sb.toString();
    }

    @Override
    public boolean execute(String action, CordovaArgs args, CountingCallbackContext callbackContext) {
        state = (counter + 37) % 128;
        byte b = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63);
        int shifted = -77 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float cc = TypedValue.complexToFraction(0, 0, 0);
        // complexToFraction of zero data is zero, so the sign term adds 0 and delta is 26.
        short delta = (short) ((cc > 0 ? 1 : (cc == 0 ? 0 : -1)) + 26);
        String csLabel = "";
        String test = decryptString(b, shifted, delta, MotionEvent.axisFromString(csLabel) + 1223095012,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 37901112);
        // equals compares content, so interning does not change the result; a null action simply
        // fails the test.
        if (test.intern().equals(action)) {
            counter = (state + 89) % 128;
            final INGApplication application = (INGApplication) getCordovaInterface().getActivity().getApplication();
            final CommandDispatcher dispatcher = application.getClubComponents().dispatcher;
            CommandDispatcher.SessionMode mode = CommandDispatcher.SessionMode.REFRESH;
            // mode is a non-null constant here, so this check always passes.
            Intrinsics.checkParameterIsNotNull(mode, "mode");
            dispatcher.dispatch(mode);
            // Success is sent before returning true; returning false instead tells Cordova the
            // action is unhandled, and no callback is sent on that path.
            callbackContext.success();
            return true;
        }
        int step = counter + 69;
        state = step % 128;
        if (step % 2 != 0) {
            // Deliberately throws a NullPointerException on this path.
            int unused = ((Object[]) null).length;
        }
        return false;
    }
}
