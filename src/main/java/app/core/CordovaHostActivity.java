/*
 * Hosts a Cordova web view inside a fragment. On secure creation it stores a Cordova configuration
 * chosen from an intent extra, sets the title and orientation from extras, then creates or
 * restores the CordovaFragment and registers itself as the fragment's history listener. Back
 * presses and the up button step back through the web view's history before finishing the
 * activity, and activity results are forwarded to the fragment's Cordova interface. The static
 * counters getUrl and getUrlHash are shared by all instances and updated modulo 128 in most
 * methods; their parity picks between alternative branches.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.module.cordova.CordovaConfigurationHolder;
import com.brarerix.mobile.module.cordova.CordovaFragment;

import java.util.HashMap;

import javax.annotation.Nonnull;
import org.apache.cordova.engine.SystemWebView;

public class CordovaHostActivity extends INGSecureActivity implements CordovaFragment.Callbacks, HistoryListener, FormProvider {

    // Counters that select between the equivalent code paths below
    private static int getUrl = 0;

    /**
     * Key mixed into every character by decode.
     */
    private static long xorKey = 8369352881799922682L;

    private static int getUrlHash = 1;

    /**
     * Set in onCreateSecure, either newly created or restored by tag; handleBackPressed checks it
     * for null before use.
     */
    CordovaFragment cordovaFragment;

    /**
     * Refreshed from the fragment on each onActivityResult, just before results are forwarded.
     */
    private org.apache.cordova.CordovaInterfaceImpl pluginManager;

    // Decodes a string by XOR-ing each character with its index times the seed and the key
    private static String decode(char[] input, int seed) {
        if (input.length == 0) return ""; // the decompiled source keeps no encoded data
        // Only advances the shared counter; the decoded output does not depend on it.
        getUrl = (getUrlHash + 51) % 128;
        char[] output = new char[input.length];
        for (int index = 0; index < input.length; index++) {
            // The int result of the XOR is widened to long by xorKey, and the casts keep only its
            // low 16 bits as the character.
            output[index] = (char) (int) (input[index] ^ index * seed ^ xorKey);
            getUrl = (getUrlHash + 121) % 128;
        }
        return new String(output);
    }

    /**
     * Holds the launch Intent for the host activity class that ActivityRedirector resolves; the
     * public intent field lets callers add further extras before starting it.
     */
    public static final class CordovaIntentBuilder {

        private static boolean coverdataX = true;

        private static int coverdataData = 38;

        private static boolean coverdataY = true;

        private static char[] coverdataC = {135};

        private static int coverdataA = 1;

        private static int coverdataY1;

        public final Intent intent;

        public CordovaIntentBuilder(Context context) {
            this.intent = new Intent(context, ActivityRedirector.resolveActivity(context, CordovaHostActivity.class)).putExtra("", 0).putExtra("", R.string.external_processing_please_wait).putExtra("", ScreenOrientation.ALL);
        }

        // Decodes a string from the reversed input by looking each value up in the character table
        public static String decodeStrings(int[] ints, char[] chars, byte[] bytes, int shift) {
            if (ints.length == 0) return ""; // the decompiled source keeps no encoded data
            coverdataY1 = (coverdataA + 63) % 128;
            char[] table = coverdataC;
            int offset = coverdataData;
            // While coverdataX is set, only bytes is read: output is built from the last byte to
            // the first, each entry looked up in the table at byte plus shift and reduced by
            // offset.
            if (coverdataX) {
                int length = bytes.length;
                char[] output = new char[length];
                for (int index = 0; index < length; index++) {
                    coverdataA = (coverdataY1 + 43) % 128;
                    output[index] = (char) (table[bytes[(length - 1) - index] + shift] - offset);
                }
                return new String(output);
            }
            // This path reads chars in reverse; the parity of the counter step picks modulo or
            // subtraction of shift, and an odd step advances the index by 109 instead of 1.
            if (coverdataY) {
                coverdataY1 = (coverdataA + 49) % 128;
                int length = chars.length;
                char[] output = new char[length];
                int index = 0;
                while (index < length) {
                    int step = coverdataA + 15;
                    coverdataY1 = step % 128;
                    if (step % 2 != 0) {
                        output[index] = (char) (table[chars[(length - 1) - index] % shift] - offset);
                        index += 109;
                    } else {
                        output[index] = (char) (table[chars[(length - 1) - index] - shift] - offset);
                        index++;
                    }
                }
                return new String(output);
            }
            // The last path reads ints in reverse, using table[value - shift] - offset for each
            // one.
            int length = ints.length;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                output[index] = (char) (table[ints[(length - 1) - index] - shift] - offset);
            }
            String result = new String(output);
            int step = coverdataY1 + 95;
            coverdataA = step % 128;
            if (step % 2 == 0) {
                int nullLength = ((Object[]) null).length;
            }
            return result;
        }
    }

    /**
     * Orientation read from the intent in onCreateSecure; any value other than ALL and PORTRAIT
     * leads to setRequestedOrientation(0) in both branches there.
     */
    public enum ScreenOrientation {
        ALL,
        PORTRAIT,
        LANDSCAPE
    }

    @Override
    public void handleBackPressed() {
        if (this.cordovaFragment != null && this.cordovaFragment.getSystemWebView() != null) {
            getUrl = (getUrlHash + 37) % 128;
            if (((WebView) this.cordovaFragment.getSystemWebView()).canGoBack()) {
                getUrl = (getUrlHash + 93) % 128;
                ((WebView) this.cordovaFragment.getSystemWebView()).goBack();
                return;
            }
        }
        finish();
        getUrlHash = (getUrl + 47) % 128;
    }

    @Override
    @Nonnull
    public final FormTracking getDependencies() {
        getUrl = (getUrlHash + 35) % 128;
        // The session manager of the component resolved for this activity serves as the
        // form-tracking dependency.
        FormTracking formTracking = ComponentResolver.getComponent(this).getSessionManager();
        getUrl = (getUrlHash + 67) % 128;
        return formTracking;
    }

    @Override
    public ActivityComponent createUiFactory() {
        // Each call builds a new ConsentScreenFactory bound to this activity.
        ConsentScreenFactory consentScreenFactory = new ConsentScreenFactory(this);
        getUrl = (getUrlHash + 41) % 128;
        return consentScreenFactory;
    }

    /**
     * Picks the request interceptor by the page extra: "/grantsrevoke" gets a PayconiqInterceptor
     * on the legacy HTTP client, and anything else, including a missing extra (equals on null is
     * false), gets the default interceptor on the alternate client.
     */
    protected CordovaConfiguration createRouter() {
        int step = getUrlHash + 39;
        getUrl = step % 128;
        String stringExtra;
        // Both branches read an extra whose key decode derives from the package name length; only
        // the seed differs.
        if (step % 2 == 0) {
            stringExtra = getIntent().getStringExtra(decode(new char[]{}, getPackageName().length() + 10839).intern());
        } else {
            stringExtra = getIntent().getStringExtra(decode(new char[]{}, 26683 - getPackageName().length()).intern());
        }
        if ("/grantsrevoke".equals(stringExtra)) {
            return CordovaConfigurationFactory.create(this, new PayconiqInterceptor(getIngApplication().getApplicationComponent().getLegacyHttpClient()));
        }
        CordovaConfiguration create = CordovaConfigurationFactory.create(this, new DefaultCordovaRequestInterceptor(getIngApplication().getApplicationComponent().getHttpClientAlt()));
        getUrl = (getUrlHash + 117) % 128;
        return create;
    }

    @Override
    public final int getIntExtraValue() {
        int step = getUrlHash + 107;
        getUrl = step % 128;
        if (step % 2 == 0) {
            return getIntent().getIntExtra("", 0);
        }
        return getIntent().getIntExtra("", 1);
    }

    @Override
    public void onCreateSecure(Bundle bundle) {
        getUrl = (getUrlHash + 109) % 128;
        // The configuration goes into the shared holder before the superclass setup runs.
        CordovaConfigurationHolder.set(createRouter());
        super.onCreateSecure(bundle);
        if (getIntent() != null && getIntent().hasExtra("")) {
            int title = getIntent().getIntExtra("", 0);
            // A title of 0 means no string resource, so the default title is kept.
            if (title != 0) {
                setTitle(title);
            }
        }
        if (getIntent() != null) {
            int step = getUrlHash + 1;
            getUrl = step % 128;
            boolean largeScreen;
            if (step % 2 != 0) {
                // Masks the configuration's screenLayout; with mask 15 (the size bits), only a
                // size value above 3 counts as large.
                largeScreen = (getResources().getConfiguration().screenLayout & 20) > 3;
            } else {
                largeScreen = (getResources().getConfiguration().screenLayout & 15) > 3;
            }
            if (!largeScreen) {
                getUrlHash = (getUrl + 41) % 128;
            }
            // Orientation is forced only when the screen is not large and an orientation extra is
            // present.
            if (!largeScreen && getIntent().hasExtra("")) {
                int orientationStep = getUrlHash + 63;
                getUrl = orientationStep % 128;
                int orientation = orientationStep % 2;
                if (orientation == 0) {
                    switch ((ScreenOrientation) getIntent().getSerializableExtra("")) {
                        case ALL:
                            break;
                        case PORTRAIT:
                            orientation = 1;
                            break;
                        default:
                            orientation = 2;
                            break;
                    }
                    if (orientation == 1) {
                        setRequestedOrientation(1);
                    }
                } else {
                    switch ((ScreenOrientation) getIntent().getSerializableExtra("")) {
                        case ALL:
                            orientation = 0;
                            break;
                        case PORTRAIT:
                            orientation = 1;
                            break;
                        default:
                            orientation = 2;
                            break;
                    }
                    if (orientation == 0) {
                        setRequestedOrientation(1);
                    }
                }
                // Any value besides ALL and PORTRAIT ends here and locks the landscape orientation
                // (0).
                if (orientation == 2) {
                    setRequestedOrientation(0);
                }
            }
        }
        // The layout has to be set before the toolbar lookup; the up arrow shown here is handled
        // by onOptionsItemSelected.
        setContentView(R.layout.activity_cordova_host);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // On recreation the fragment manager has already restored the fragment, so it is found by
        // its tag rather than added a second time.
        if (bundle != null) {
            this.cordovaFragment = (CordovaFragment) getSupportFragmentManager().findFragmentByTag("CordovaFragment");
        } else {
            Intent intent = getIntent();
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            String stringExtra = intent.getStringExtra(decode(new char[]{}, 10853 - (edgeSlop >> 16)).intern());
            String stringExtra2 = intent.getStringExtra("");
            HashMap map = (HashMap) intent.getSerializableExtra("");
            // Exactly one of the page extra and the URL extra must be present: a page with a null
            // URL passes, while both set or both null throws.
            if ((stringExtra != null) == (stringExtra2 != null)) {
                throw new IllegalStateException("URL and URL hash were both/neither specified, but only one is allowed");
            }
            if (stringExtra != null) {
                int pageStep = getUrl + 19;
                getUrlHash = pageStep % 128;
                if (pageStep % 2 == 0) {
                    int nullLength = ((Object[]) null).length;
                }
            }
            // A page with map data uses the three-argument factory and a page alone the
            // two-argument one; otherwise the raw URL is loaded, with false as the second
            // argument.
            if (stringExtra != null && map != null) {
                this.cordovaFragment = CordovaFragment.newInstanceForPage(this, stringExtra, map);
            } else if (stringExtra != null) {
                this.cordovaFragment = CordovaFragment.newInstanceForPage(this, stringExtra);
            } else {
                this.cordovaFragment = CordovaFragment.newInstanceForUrl(stringExtra2, false);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Uses the same "CordovaFragment" tag as the restoration lookup above, and puts the
            // transaction on the back stack.
            transaction.replace(com.brarerix.mobile.module.orangeclub.R.id.fragmentContainer, this.cordovaFragment, "CordovaFragment");
            transaction.addToBackStack("CordovaFragment");
            getUrlHash = (getUrl + 49) % 128;
            transaction.commit();
        }
        // Registered in both paths, so this activity stays the history listener after recreation
        // as well.
        this.cordovaFragment.setHistoryListener(this);
    }

    @Override
    public final void onPageNavigated(SystemWebView systemWebView) {
        // Only advances the shared counter; navigation needs no further handling here.
        getUrl = (getUrlHash + 67) % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean hasPluginManager;
        // The superclass gets the result first, then the fragment's Cordova interface, which
        // passes it on to Cordova plugins.
        this.pluginManager = this.cordovaFragment != null ? this.cordovaFragment.getCordovaInterface() : null;
        int step = getUrlHash + 29;
        getUrl = step % 128;
        if (step % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, intent);
            hasPluginManager = this.pluginManager != null;
            int nullLength = ((Object[]) null).length;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
            hasPluginManager = this.pluginManager != null;
        }
        if (hasPluginManager) {
            this.pluginManager.onActivityResult(requestCode, resultCode, intent);
        }
        int endStep = getUrl + 3;
        getUrlHash = endStep % 128;
        if (endStep % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow behaves like back, first web history and then finish, and returning true
        // marks every menu item as handled.
        getUrl = (getUrlHash + 105) % 128;
        handleBackPressed();
        getUrlHash = (getUrl + 7) % 128;
        return true;
    }

    @Override
    public void onStop() {
        getUrlHash = (getUrl + 13) % 128;
        super.onStop();
        int step = getUrl + 15;
        getUrlHash = step % 128;
        if (step % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
    }
}
