/*
 * Thin static bridge to the Sentry SDK. init starts SentryAndroid with a caller-supplied options
 * configuration. captureException, captureMessage and addBreadcrumb forward their arguments after
 * null checks. Each method also advances static counters kept modulo 128, and decodePairs rebuilds
 * a string two chars at a time through CharBlockMixer using the four blockKey values.
 */
package app.core;

import android.content.Context;
import android.view.ViewConfiguration;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/errorreporting/internal/sentry/SentryWrapper;", "",
        "Landroid/content/Context;", "context", "Lio/sentry/Sentry$OptionsConfiguration;",
        "Lio/sentry/android/core/SentryAndroidOptions;", "configuration", "", "init",
        "(Landroid/content/Context;Lio/sentry/Sentry$OptionsConfiguration;)V", "", "message", "Lio/sentry/SentryLevel;",
        "level", "captureMessage", "(Ljava/lang/String;Lio/sentry/SentryLevel;)V", "", "exception", "captureException",
        "(Ljava/lang/Throwable;)V", "Lio/sentry/Breadcrumb;", "breadcrumb", "addBreadcrumb",
        "(Lio/sentry/Breadcrumb;)V", "key", "value", "setTag", "(Ljava/lang/String;Ljava/lang/String;)V", "<init>",
        "()V", "ING-Error-Reporting_release"}, d1 = "")
public final class SentryWrapper {
    // Key parts handed to the block mixer when decoding string literals, in argument order 0..3.
    private static char blockKey2 = '\ud4d5';
    private static char blockKey0 = '\ud543';
    // Counters driving the obfuscated control flow.
    private static int flowState = 0;
    private static int flowStep = 1;
    private static char blockKey3 = '\udb2e';
    private static char blockKey1 = '\ua510';

    public static void addBreadcrumb(Breadcrumb breadcrumb) {
        int state = flowStep;
        int step = state + 11;
        flowState = step % 128;
        if (!(step % 2 != 0)) {
            Intrinsics.checkNotNullParameter(breadcrumb, "breadcrumb");
            // Both branches record the breadcrumb in Sentry first, so it is attached to events
            // captured afterwards in the current scope.
            Sentry.addBreadcrumb(breadcrumb);
            int nextStep = flowStep + 89;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            try {
                throw new NullPointerException();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            Intrinsics.checkNotNullParameter(breadcrumb, "breadcrumb");
            Sentry.addBreadcrumb(breadcrumb);
            throw new ArithmeticException("divide by zero");
        }
    }

    public static void captureException(Throwable throwable) {
        flowStep = (flowState + 29) % 128;
        Intrinsics.checkNotNullParameter(throwable, "exception");
        // Sends the throwable as an event through the Sentry static API; the null check above
        // reports the parameter as "exception".
        Sentry.captureException(throwable);
        int step = flowState + 89;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void captureMessage(String message, SentryLevel sentryLevel) {
        try {
            flowStep = (flowState + 79) % 128;
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(sentryLevel, "level");
            // The message and level are forwarded unchanged, and both were null-checked first.
            Sentry.captureMessage(message, sentryLevel);
            int step = flowState + 85;
            flowStep = step % 128;
            if (step % 2 == 0) {
                try {
                    throw new NullPointerException();
                } catch (Throwable error) {
                    throw error;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal two chars at a time and keeps the first length chars.
    private static String decodePairs(char[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            flowState = (flowStep + 89) % 128;
            // The output buffer matches encoded's length; only the first length chars become the
            // string.
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            // Steps by two and reads index + 1, so encoded needs an even length, or the last pass
            // throws ArrayIndexOutOfBoundsException.
            for (int index = 0; index < encoded.length; index += 2) {
                flowStep = (flowState + 123) % 128;
                pair[0] = (char) encoded[index];
                pair[1] = (char) encoded[index + 1];
                // The same pair array serves every block; whatever it holds after mixBlock is
                // copied into decoded.
                CharBlockMixer.mixBlock(pair, blockKey0, blockKey1, blockKey2, blockKey3);
                decoded[index] = (char) pair[0];
                decoded[index + 1] = (char) pair[1];
                flowStep = (flowState + 119) % 128;
            }
            // length must not exceed encoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            return new String(decoded, 0, length);
        } catch (Exception e) {
            throw e;
        }
    }

    public static void init(Context context, Sentry.OptionsConfiguration<SentryAndroidOptions> optionsConfiguration) {
        flowState = (flowStep + 55) % 128;
        Intrinsics.checkNotNullParameter(context, "context");
        // The parameter name reported for a null configuration comes from decodePairs and is
        // interned.
        Intrinsics.checkNotNullParameter(optionsConfiguration, decodePairs(new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13).intern());
        // Starts the Android SDK with the given context; the configuration callback fills in
        // SentryAndroidOptions before startup.
        SentryAndroid.init(context, optionsConfiguration);
        flowState = (flowStep + 43) % 128;
    }
}
