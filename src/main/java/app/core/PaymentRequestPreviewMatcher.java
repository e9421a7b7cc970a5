/*
 * Builds an intent for the transaction id given at construction, choosing between a
 * payment-request intent and a login intent. matchWithIntent gets the preference store from the
 * application component and loads the user preference the first time it is needed. If the
 * preference has an active name and an intent is present, PaymentRequestIntents creates the intent
 * from the context, the transaction id and the intent's data URI. Otherwise ActivityHost supplies
 * a login intent.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/login/matcher/PaymentRequestPreviewMatcher;", "Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/content/Intent;", "intent", "matchWithIntent", "(Landroid/content/Intent;)Landroid/content/Intent;", "", "transactionId", "Ljava/lang/String;", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;Ljava/lang/String;)V", "Sample-App_productionRelease"}, d1 = "")
public final class PaymentRequestPreviewMatcher extends AbstractIntentMatcher {
    private static char cipherKeyA = 17077;
    private static char cipherKeyB = 17927;
    private static char cipherKeyF = 37441;
    private static int stateG = 1;
    private static int stateI = 0;
    private static char cipherKeyJ = 18435;
    // Set once in the constructor and passed unchanged to PaymentRequestIntents.create.
    private final String transactionId;

    public PaymentRequestPreviewMatcher(Context context, String transactionId) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null transactionId is rejected before it is stored; decodeTextPair produces the name
        // used in the error message.
        Intrinsics.checkParameterIsNotNull(transactionId, decodeTextPair(new char[]{}, TextUtils.indexOf("", '0') + 14).intern());
        this.transactionId = transactionId;
    }

    // Decodes an obfuscated string two chars at a time with the cipher keys.
    private static String decodeTextPair(char[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        // Reads encoded two chars at a time and mixes each pair with CharBlockMixer.mixBlock and
        // the four static keys, so encoded must have an even length. The result is cut to the
        // first length chars.
        char[] output = new char[encoded.length];
        char[] pair = new char[2];
        stateG = (stateI + 77) % 128;
        int index = 0;
        while (true) {
            if (index < encoded.length) {
                stateG = (stateI + 37) % 128;
                pair[0] = (char) encoded[index];
                pair[1] = (char) encoded[index + 1];
                CharBlockMixer.mixBlock(pair, cipherKeyB, cipherKeyA, cipherKeyF, cipherKeyJ);
                output[index] = (char) pair[0];
                output[index + 1] = (char) pair[1];
                index += 2;
            } else {
                String str = new String(output, 0, length);
                stateG = (stateI + 45) % 128;
                return str;
            }
        }
    }

    @Override // app.core.IntentMatcher
    protected final Intent matchWithIntent(Intent intent) {
        Context context = this.context;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The context's application context must be an Android Application because of the cast;
        // the component resolved from it supplies the preference store.
        ApplicationComponent2 component = ComponentResolver.getComponent((Application) context.getApplicationContext().getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerUtility.applicatio\u2026ntext.applicationContext)");
        PreferenceStore appSettings = component.getAppSettings();
        Intrinsics.checkExpressionValueIsNotNull(appSettings, "DaggerUtility.applicatio\u2026ntext).preferencesManager");
        // Load the user preference lazily when it has not been read yet.
        if (appSettings.userPreference == null) {
            // The loaded value is stored back on the store object, so later calls on the same
            // store skip loading.
            appSettings.userPreference = PreferenceStore.loadSettings(appSettings.getPreferences());
            stateG = (stateI + 41) % 128;
        }
        UserPreference userPreference = appSettings.userPreference;
        Intrinsics.checkExpressionValueIsNotNull(userPreference, "preferenceManager.userPreference");
        Intent result;
        // A missing active name or a null intent both lead to the login intent instead of a
        // payment-request intent.
        if (userPreference.activeName != null && intent != null) {
            stateI = (stateG + 83) % 128;
            PaymentRequestIntents.Companion instance = PaymentRequestIntents.Companion;
            Context currentContext = this.context;
            Intrinsics.checkExpressionValueIsNotNull(currentContext, "context");
            String str = this.transactionId;
            Uri data = intent.getData();
            // An intent without a data URI throws IllegalArgumentException here rather than
            // falling back to the login intent.
            if (data == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            result = instance.create(currentContext, str, data);
        } else {
            result = ActivityHost.createLoginIntent(this.context);
            stateG = (stateI + 49) % 128;
        }
        return result;
    }
}
