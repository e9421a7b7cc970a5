/*
 * Handles an exit button: two boolean parameters may reset the session or reinitialise the app,
 * then the dialog closes and the user goes either to login or out of the activity. The parameter
 * keys come from decodeKey, which mixes static values into each output character. The static
 * counters are shared by every call and change on each one.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.Map;

public class ExitAction extends ExceptionUiController {
    /**
     * These static values are XORed into every character decodeKey produces and are shared across
     * all instances.
     */
    private static long keyMask = 0L;
    private static int keyOffset = 0;
    private static int nextCounter = 1;
    private static char keySeed = '\uda00';
    private static int counter;

    // Decodes an obfuscated string constant using a rolling key state
    private static String decodeKey(int i, char[] cArr, char c, char[] cArr2, char[] cArr3) {
        // Works on clones of the state and key arrays so the caller's arrays are not changed; c is
        // XORed into the first state slot and i added to the third key slot.
        if (cArr.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (nextCounter + 75) % 128;
        char[] state = (char[]) cArr.clone();
        char[] key = (char[]) cArr2.clone();
        state[0] = (char) (c ^ state[0]);
        key[2] = (char) (key[2] + ((char) i));
        int length = cArr3.length;
        char[] result = new char[length];
        int index = 0;
        while (true) {
            if (index >= length) {
                return new String(result);
            }
            nextCounter = (counter + 63) % 128;
            CharShuffle.shuffleStep(state, key, index);
            // Each output char is the input char XORed with state slot (index+3)%4, so index 0
            // reads slot 3 and index 1 slot 0, plus the three static values.
            result[index] = (char) (cArr3[index] ^ state[(index + 3) % 4] ^ keyMask ^ keyOffset ^ keySeed);
            index++;
        }
    }

    @Override
    public final void onClick() {
        // params is read through a raw Map, so each value is cast to String before parsing.
        Map params = this.params;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float maxVolume = AudioTrack.getMaxVolume();
        // c is 1 minus the sign of the maximum volume: 0 when it is positive, 1 when it is zero.
        char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        // The first argument is 1 minus the sign of elapsedRealtime, so it is 0 once the clock is
        // positive.
        if (Boolean.parseBoolean((String) params.get(decodeKey(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new char[]{}, c, new char[]{}, new char[]{}).intern()))) {
            nextCounter = (counter + 35) % 128;
            activity.getIngApplication().resetSession();
        }
        int axisFromString = MotionEvent.axisFromString("");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c2 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        if (Boolean.parseBoolean((String) params.get(decodeKey(axisFromString + 1, new char[]{}, c2, new char[]{}, new char[]{}).intern()))) {
            activity.getIngApplication().initApp();
        }
        // The dialog may be unset, so dismissal is guarded.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        Intent intent = null;
        // When shouldRefresh is true the user is sent to login and no intent is started; otherwise
        // the exit intent is built before finish and started after it.
        if (activity.getIngApplication().shouldRefresh()) {
            counter = (nextCounter + 25) % 128;
            activity.logOutToLogin();
        } else {
            intent = ExitIntentFactory.createIntent(activity);
            ((Activity) activity).finish();
        }
        if (intent != null) {
            ((Context) activity).startActivity(intent);
        }
    }
}
