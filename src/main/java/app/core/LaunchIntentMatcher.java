/*
 * Picks the starting screen for launch intents, but only after OnboardingConfig reports the PIN as
 * confirmed. Before that, every intent yields null. The outer matchWithIntent checks for a MAIN
 * action first, which leads to the resuming intent, and then checks for a VIEW intent aimed at a
 * fixed page path, which leads to the onboarding intent. Each outcome comes from its own nested
 * matcher. The banking-page matcher also updates static counters that its static methods share on
 * every call.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarerix.mobile.INGApplication;

public final class LaunchIntentMatcher extends AbstractIntentMatcher {

    static final class MainActivityIntentMatcher extends AbstractIntentMatcher {

        MainActivityIntentMatcher(Context context) {
            super(context);
        }

        /**
         * Ignores the intent it is given; the outer matcher sends only MAIN intents here, and this
         * always returns a new resuming intent.
         */
        @Override
        protected final Intent matchWithIntent(Intent intent) {
            return OnboardingConfig.newResumingIntent(this.context);
        }
    }

    static final class BankingPageIntentMatcher extends AbstractIntentMatcher {
        private static int stateA = 1;
        private static long xorKey = 1129672713130634938L;
        private static int stateD = 0;

        BankingPageIntentMatcher(Context context) {
            super(context);
        }

        /**
         * Returns true only for a non-null VIEW intent with a data URI. Its encoded path must
         * equal the encoded path of the decoded base URI with the page path appended. Host, scheme
         * and query are not compared.
         */
        static boolean isBankingPageIntent(Intent intent) {
            int hash = stateD + 121;
            stateA = hash % 128;
            if (hash % 2 == 0) {
                throw new NullPointerException();
            }
            boolean isView = false;
            if (intent != null) {
                stateD = (stateA + 123) % 128;
                if ("android.intent.action.VIEW".equals(intent.getAction())) {
                    int viewHash = stateD + 77;
                    stateA = viewHash % 128;
                    isView = viewHash % 2 != 0;
                }
            }
            if (isView) {
                Uri data = intent.getData();
                if (data != null) {
                    int resolveSize = View.resolveSize(0, 0);
                    // Uri.withAppendedPath adds the page path after any path the base URI already
                    // has, so the comparison covers the whole combined path.
                    Uri uri = Uri.withAppendedPath(Uri.parse(decodeChars(new char[]{}, 16603 - resolveSize).intern()), "particulier/mobiel-en-internetbankieren/werkt-uw-rekening-al/index.html");
                    return data.getEncodedPath().equals(uri.getEncodedPath());
                }
                return false;
            }
            stateA = (stateD + 39) % 128;
            return false;
        }

        // Decodes an obfuscated string by xoring each char with its index, the factor and the key.
        private static String decodeChars(char[] encoded, int factor) {
            if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
            // Each output char is the input char xored with index * factor and then with the long
            // key, cut to 16 bits. The factor therefore changes the result from position to
            // position.
            char[] output = new char[encoded.length];
            int index = 0;
            while (true) {
                if (index < encoded.length) {
                    stateA = (stateD + 7) % 128;
                    output[index] = (char) ((int) (xorKey ^ ((long) (((long) encoded[index]) ^ ((long) (index * factor))))));
                    index++;
                    stateD = (stateA + 55) % 128;
                } else {
                    String str = new String(output);
                    int hash = stateD + 113;
                    stateA = hash % 128;
                    if (hash % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return str;
                }
            }
        }

        /**
         * The decision was already made by isBankingPageIntent, so this ignores the intent and
         * returns a new onboarding intent.
         */
        @Override // app.core.IntentMatcher
        protected final Intent matchWithIntent(Intent intent) {
            stateA = (stateD + 35) % 128;
            Intent newOnboardingIntent = OnboardingConfig.newOnboardingIntent(this.context);
            stateA = (stateD + 119) % 128;
            return newOnboardingIntent;
        }
    }

    public LaunchIntentMatcher(Context context) {
        super(context);
    }

    @Override // app.core.IntentMatcher
    protected final Intent matchWithIntent(Intent intent) {
        // Casts the application context to the app's own application class without a check, so the
        // matcher fails with a ClassCastException if that class is not in use.
        if (OnboardingConfig.isPinConfirmed((INGApplication) this.context.getApplicationContext())) {
            // MAIN is tested before the banking page, so a MAIN intent never reaches
            // isBankingPageIntent.
            if (intent != null && "android.intent.action.MAIN".equals(intent.getAction())) {
                return new MainActivityIntentMatcher(this.context).match(intent);
            }
            if (BankingPageIntentMatcher.isBankingPageIntent(intent)) {
                return new BankingPageIntentMatcher(this.context).match(intent);
            }
        }
        return null;
    }
}
