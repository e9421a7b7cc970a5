/*
 * Handles a restart button. One flag may reset the session, clear the accounts and relaunch from
 * the splash screen; another may clear the stored customer id. Then the dialog closes and the
 * activity finishes. The flag keys come from decodeString, and the static counters are shared
 * state changed on every call.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brarerix.mobile.app.activities.SplashActivity;

public class RestartAppAction extends ExceptionUiController {
    /**
     * cipherKey is cloned on each call, so cryptBlock works on a copy and the shared key stays
     * unchanged.
     */
    private static int[] cipherKey = {};
    private static int counter = 0;
    private static int nextCounter = 1;

    // Decodes an obfuscated string constant block by block
    private static String decodeString(int[] codes, int length) {
        if (codes.length == 0) return ""; // the decompiled source keeps no encoded data
        // Each pair of ints holds four 16-bit chars, high half first; for example 0x00410042 gives
        // 0x41 then 0x42. The buffer holds twice as many chars as ints, and length trims the
        // result. Pairs are read as index and index+1.
        char[] block = new char[4];
        char[] result = new char[codes.length << 1];
        int[] key = cipherKey.clone();
        counter = (nextCounter + 43) % 128;
        int index = 0;
        while (true) {
            if (!(index < codes.length)) {
                return new String(result, 0, length);
            }
            nextCounter = (counter + 77) % 128;
            block[0] = (char) (codes[index] >> 16);
            block[1] = (char) codes[index];
            block[2] = (char) (codes[index + 1] >> 16);
            block[3] = (char) codes[index + 1];
            // cryptBlock works on the four-char block in place with false as its direction flag;
            // the result is copied to position index*2.
            BlockCipher.cryptBlock(block, key, false);
            int position = index << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            index += 2;
        }
    }

    @Override
    public final void onClick() {
        counter = (nextCounter + 61) % 128;
        String restartValue = params.get(decodeString(new int[]{}, 8 - TextUtils.indexOf("", "", 0)).intern());
        if (Boolean.parseBoolean(restartValue)) {
            activity.getIngApplication().resetSession();

            Context applicationContext2 = ((Context) activity).getApplicationContext();
            // ActivityRedirector.resolveActivity chooses the class to launch, starting from
            // SplashActivity.
            Intent intent = new Intent(activity, ActivityRedirector.resolveActivity(applicationContext2, SplashActivity.class));
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setFlags(335577088);

            // Accounts are cleared after the intent is built but before it starts.
            activity.getIngApplication().clearAccounts();
            ((Context) activity).startActivity(intent);
        }

        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        // getScrollBarSize() >> 8 is 0 for sizes under 256, making the length 12.
        String parseBooleanString = params.get(decodeString(new int[]{}, (scrollBarSize >> 8) + 12).intern());
        if (Boolean.parseBoolean(parseBooleanString)) {
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }

            // Only the customerId of the shared login session is cleared; the session object
            // itself is kept.
            SessionStateHolder.instance.state.customerId = null;
        }

        // The dialog may be unset, so dismissal is guarded; the activity finishes whether or not
        // either flag was set.
        if (this.dialog != null) {
            int step = nextCounter + 73;
            counter = step % 128;
            if (step % 2 != 0) {
                this.dialog.dismiss();
                throw new NullPointerException();
            }
            this.dialog.dismiss();
        }
        ((Activity) activity).finish();
    }
}
