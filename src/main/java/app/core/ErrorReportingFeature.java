/*
 * Sets up error reporting lazily. The constructor rejects null arguments, then stores in
 * errorReporting a Kotlin Lazy whose initializer runs on first access. That initializer builds a
 * SentryErrorReporting from a SentryIdProvider over the private "sentryKeeperPrefs" preferences
 * and from a Config of the url, environment and version strings. It then wraps that object,
 * together with the feature toggle, ErrorReportingDefaults and the ignored exception classes, in
 * an ErrorReportingFacade. Until errorReporting's value is read, no preferences are opened and no
 * Sentry object exists.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/errorreporting/ErrorReportingFeature;", "", "Landroid/content/Context;",
        "context", "Lkotlin/Function0;", "Ljava/util/UUID;", "Lcom/brarerix/mobile/errorreporting/UuidFactory;",
        "uuidFactory", "Lcom/brarerix/mobile/errorreporting/sentry/SentryIdProvider;", "createSentryIdProvider",
        "(Landroid/content/Context;Lkotlin/jvm/functions/Function0;)Lcom/brarerix/mobile/errorreporting/sentry/SentryIdProvider;",
        "Landroid/content/SharedPreferences;", "sharedPreferences",
        "Lcom/brarerix/mobile/errorreporting/sentry/SentryIdKeeper;", "createSentryIdKeeper",
        "(Landroid/content/SharedPreferences;)Lcom/brarerix/mobile/errorreporting/sentry/SentryIdKeeper;", "", "url",
        "environment", "versionName", "versionCode",
        "Lcom/brarerix/mobile/errorreporting/internal/sentry/SentryErrorReporting$Config;", "createSentryConfig",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/brarerix/mobile/errorreporting/internal/sentry/SentryErrorReporting$Config;",
        "kotlin.jvm.PlatformType", "provideSharedPreferences",
        "(Landroid/content/Context;)Landroid/content/SharedPreferences;",
        "Lcom/brarerix/mobile/errorreporting/ErrorReporting;", "errorReporting$delegate", "Lkotlin/Lazy;",
        "getErrorReporting", "()Lcom/brarerix/mobile/errorreporting/ErrorReporting;", "errorReporting",
        "Landroid/app/Application;", "applicationContext", "", "featureToggle", "",
        "Lcom/brarerix/mobile/errorreporting/EventTagsProvider;", "eventTagsProvider", "", "Ljava/lang/Class;", "",
        "ignoredExceptions", "<init>",
        "(Landroid/app/Application;Lkotlin/jvm/functions/Function0;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Class;)V",
        "ING-Error-Reporting_release"}, d1 = "")
public final class ErrorReportingFeature {
    // Counters driving the obfuscated control flow, and the char shift used when decoding strings.
    private static int flowState = 0;
    // Static and shared by every instance; the helpers advance it modulo 128, so after its first
    // update it stays within 0..127.
    private static int flowStep = 1;
    // Subtracted from every char in decodeString after the offset is added; nothing in the class
    // changes it.
    private static int charShift = 2;
    // Holds the Lazy built in the constructor; its value is the ErrorReportingFacade, created on
    // first access and reused afterwards.
    public final kotlin.Lazy errorReporting;

    public ErrorReportingFeature(Application applicationContext, Function0<Boolean> featureToggle, String url, String environment,
                                 Function0<UUID> uuidFactory, Function0<? extends Map<String, String>> eventTagsProvider, String versionName, String versionCode,
                                 final Class<? extends Throwable>[] ignoredExceptions) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        // The parameter name reported for a null url comes from decodeString instead of a plain
        // literal; intern() returns the pooled copy of that string.
        Intrinsics.checkNotNullParameter(url, decodeString(ExpandableListView.getPackedPositionChild(0L) + 3, KeyEvent.keyCodeFromString("") + 115, 3 - ExpandableListView.getPackedPositionGroup(0L), false, new char[]{}).intern());
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(uuidFactory, "uuidFactory");
        Intrinsics.checkNotNullParameter(eventTagsProvider, "eventTagsProvider");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        Intrinsics.checkNotNullParameter(ignoredExceptions, "ignoredExceptions");
        // Local class that captures the constructor arguments; its invoke() runs only when the
        // Lazy is first read, so the preferences and the Sentry objects are built then, not during
        // construction.
        final class Initializer extends Lambda implements Function0 {
            Initializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Function0 toggle = featureToggle;
                Application application = applicationContext;
                // Build order: the id provider and the Config first, then the SentryErrorReporting
                // with a new SentryWrapper, then the facade, which also receives the toggle, the
                // defaults and the ignored exceptions.
                return new ErrorReportingFacade(toggle, new SentryErrorReporting(application, ErrorReportingFeature.createSentryIdProvider(ErrorReportingFeature.this, application, uuidFactory), ErrorReportingFeature.createSentryConfig(url, environment, versionName, versionCode), eventTagsProvider, new SentryWrapper()),
                        new ErrorReportingDefaults(), ignoredExceptions);
            }
        }
        Initializer initializer = new Initializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // LazyKt.lazy defaults to synchronized initialization, so concurrent first reads still run
        // the initializer only once.
        this.errorReporting = LazyKt.lazy(initializer);
    }

    // Builds the id provider from a SentryIdKeeper over private preferences and from the caller's
    // UUID factory.
    public static final SentryIdProvider createSentryIdProvider(ErrorReportingFeature errorReportingFeature, Context context, Function0 uuidFactory) {
        SentryIdProvider sentryIdProvider;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so the "sentryKeeperPrefs" file is private to this
            // app; the stored id lives in this file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("sentryKeeperPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "provideSharedPreferences(context)");
            SentryIdKeeper sentryIdKeeper = new SentryIdKeeper(sharedPreferences);
            sentryIdProvider = new SentryIdProvider(sentryIdKeeper, uuidFactory);
        } catch (Exception e) {
            throw e;
        }
        int i = flowStep + 81;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return sentryIdProvider;
        }
        return sentryIdProvider;
    }

    // Plain pass-through into SentryErrorReporting.Config, in the same url, environment,
    // versionName, versionCode order as the constructor parameters; it also advances the shared
    // counter.
    public static final SentryErrorReporting.Config createSentryConfig(String url, String environment, String versionName, String versionCode) {
        SentryErrorReporting.Config sentryConfig = new SentryErrorReporting.Config(url, environment, versionName, versionCode);
        flowState = (flowStep + 77) % 128;
        return sentryConfig;
    }

    // Decodes an obfuscated string literal: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] encoded) {
        // An empty input yields "" before length is used, so length is ignored in that case.
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int reversedIndex = 0;
        boolean rotate = true;
        // encoded must hold at least length chars, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char becomes encoded + offset − charShift, wrapped to 16 bits by the cast; for
            // example 'a' (97) with offset 3 gives 97 + 3 − 2 = 98, which is 'b'.
            decoded[index] = (char) (encoded[index] + offset);
            decoded[index] = (char) (decoded[index] - charShift);
        }
        // A rotation of zero or less skips the rotate step; a rotation greater than length makes
        // arraycopy throw IndexOutOfBoundsException.
        if (rotation <= 0) {
            rotate = false;
        }
        if (rotate) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Together these two copies rotate left by rotation: with "abcde" and rotation 2, "ab"
            // moves to positions 3–4 and "cde" to positions 0–2, giving "cdeab".
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            flowStep = (flowState + 63) % 128;
            char[] reversed = new char[length];
            while (reversedIndex < length) {
                // Reverses the rotated chars, so "cdeab" becomes "baedc".
                reversed[reversedIndex] = (char) decoded[(length - reversedIndex) - 1];
                reversedIndex++;
                flowState = (flowStep + 29) % 128;
            }
            try {
                flowStep = (flowState + 33) % 128;
                decoded = reversed;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(decoded);
    }
}
