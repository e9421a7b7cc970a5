/*
 * Hosts the basket authorization screen in a Cordova container whose router gets an interceptor
 * built on the app's legacy HTTP client. After the secure create step, it takes the toolbar's
 * navigation icon from the ToolbarStyle theme style. While the fragment tagged
 * "authorizeTpaBasketFragment" is present, back finishes the activity outright; otherwise default
 * back handling applies. Launcher builds the opening Intent, with a target class chosen by
 * ActivityRedirector and extras for the title and orientation.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

public class AuthorizeTpaBasketActivity  extends CordovaHostActivity {
    @Override
    public final CordovaConfiguration createRouter() {
        return CordovaConfigurationFactory.create(
                this,
                new PayconiqInterceptor(getIngApplication().getApplicationComponent().getLegacyHttpClient())
        );
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);

        Toolbar toolbar = (Toolbar) findViewById(com.brarerix.mobile.R.id.toolbar);
        // Reads only navigationIcon from ToolbarStyle, so index 0 of the TypedArray is that
        // attribute. getResourceId returns 0 when the style does not set it.
        TypedArray typedArrayDroppable = getTheme().obtainStyledAttributes(com.brarerix.mobile.R.style.ToolbarStyle, new int[] {
                com.brarerix.mobile.module.idin.R.attr.navigationIcon
        });

        int drawable = typedArrayDroppable.getResourceId(0, 0);
        // Recycling must come after getResourceId, because a recycled TypedArray cannot be read
        // again.
        typedArrayDroppable.recycle();
        toolbar.setNavigationIcon(drawable);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("authorizeTpaBasketFragment") != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public static final class Launcher {
        private static char keyA = 1438;
        private static char keyB = 22325;
        private static char keyD = 35369;
        private static char keyE = 51892;
        private static int sequence = 0;
        private static int counter = 1;

        public final Intent intent;

        public Launcher(final Context context) {
            // The target class is whatever ActivityRedirector.resolveActivity returns for this
            // context, not necessarily AuthorizeTpaBasketActivity itself.
            Intent intent = new Intent(
                    context, ActivityRedirector.resolveActivity(context, AuthorizeTpaBasketActivity.class)
            );

            // "c" is set to 0 and "d" to the title string resource id; "y" below carries
            // ScreenOrientation.ALL.
            intent
                    .putExtra("c", 0)
                    .putExtra("d", com.brarerix.mobile.R.string.tpa_basket_title);

            intent.putExtra("y", ScreenOrientation.ALL);

            this.intent = intent;
        }

        // Decodes the characters two at a time
        public static String decode(char[] chars, int i) {
            if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
            counter = (sequence + 7) % 0x80;

            // Each pass copies chars[charIndex] and the next char into keys, and mixBlock rewrites
            // that pair in place using keyB, keyE, keyD, keyA in that order. Both chars are then
            // stored back. The ++charIndex at the loop end plus the one in the condition moves two
            // chars per pass. Only the first i chars of result become the string.
            final char[] result = new char[chars.length];
            final char[] keys = new char[2];

            int charIndex = -1;
            while (++charIndex < chars.length) {
                keys[0] = (char)chars[charIndex];
                keys[1] = (char)chars[charIndex + 1];

                try {
                    CharBlockMixer.mixBlock(keys, keyB, keyE, keyD, keyA);
                } catch (Exception e) {
                    throw e;
                }

                result[charIndex] = (char) keys[0];
                result[charIndex + 1] = (char) keys[1];
                ++charIndex;
            }

            final String decodedString = new String(result, 0, i);

            sequence = (counter + 117) % 0x80;

            return decodedString;
        }
    }
}
