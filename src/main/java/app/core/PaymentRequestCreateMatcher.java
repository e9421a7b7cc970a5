/*
 * Turns a payment-request deep link into an intent built by the function passed to the
 * constructor. matchWithIntent reads the data URI and requires several things: a path that
 * contains "banking/google-assistant", every name in requiredParameters among the query names, and
 * "dialog" equal to "payment-request". It then reads two more query parameters, whose names come
 * from decodeString, as the amount and the description. The amount must be non-empty, fully match
 * amountPattern and not be zero. The description must be non-empty and match descriptionPattern.
 * Only when every check passes is createIntentForPaymentRequest invoked; any failure leaves the
 * result null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/login/matcher/PaymentRequestCreateMatcher;", "Lcom/brarerix/mobile/login/matcher/AbstractIntentMatcher;", "Landroid/net/Uri;", "uri", "", "isValidPaymentRequestUri", "(Landroid/net/Uri;)Z", "", "amount", "isValidAmount", "(Ljava/lang/String;)Z", "description", "isValidDescription", "Landroid/content/Intent;", "intent", "matchWithIntent", "(Landroid/content/Intent;)Landroid/content/Intent;", "Ljava/util/regex/Pattern;", "kotlin.jvm.PlatformType", "amountPattern", "Ljava/util/regex/Pattern;", "Lkotlin/Function3;", "Landroid/content/Context;", "createIntentForPaymentRequest", "Lkotlin/jvm/functions/Function3;", "descriptionPattern", "", "requiredParameters", "Ljava/util/List;", "context", "<init>", "(Landroid/content/Context;Lkotlin/jvm/functions/Function3;)V", "Sample-App_productionRelease"}, d1 = "")
public final class PaymentRequestCreateMatcher extends AbstractIntentMatcher {
    private static int[] keyTable = {};
    private static int stateI = 1;
    private static int stateJ;
    // Applied with matches(), so the whole amount string must fit the pattern, not just a part of
    // it.
    private final Pattern amountPattern;
    // Called with the context, the raw amount string and the raw description string; whatever it
    // returns is the matcher's result.
    private final Function3<Context, String, String, Intent> createIntentForPaymentRequest;
    private final Pattern descriptionPattern;
    // Query names that must all be present; containsAll ignores order and allows extra parameters.
    private final List<String> requiredParameters;

    public PaymentRequestCreateMatcher(Context context, Function3<? super Context, ? super String, ? super String, ? extends Intent> createIntentForPaymentRequest) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(createIntentForPaymentRequest, "createIntentForPaymentRequest");
        this.createIntentForPaymentRequest = (Function3<Context, String, String, Intent>) createIntentForPaymentRequest;
        // The array holds "dialog" and two names produced by decodeString; the ViewConfiguration
        // values only shift the length argument passed in.
        String[] parameters = new String[3];
        parameters[0] = "dialog";
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        parameters[1] = decodeString(new int[]{}, 6 - (scrollBarSize >> 8)).intern();
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        parameters[2] = decodeString(new int[]{}, 11 - (longPressTimeout >> 16)).intern();
        Intrinsics.checkNotNullParameter(parameters, "elements");
        Intrinsics.checkNotNullParameter(parameters, "$this$asList");
        // Arrays.asList returns a fixed-size list backed by the array, so requiredParameters
        // cannot grow or shrink later.
        List asList = Arrays.asList(parameters);
        Intrinsics.checkNotNullExpressionValue(asList, "ArraysUtilJVM.asList(this)");
        stateJ = (stateI + 109) % 128;
        this.requiredParameters = asList;
        this.amountPattern = Pattern.compile("");
        this.descriptionPattern = Pattern.compile("");
        int hash = stateI + 117;
        stateJ = hash % 128;
        if (hash % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    // Decodes an obfuscated string block by block with the key table.
    private static String decodeString(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int hash = stateJ + 7;
        stateI = hash % 128;
        if (hash % 2 == 0) {
            char[] unusedBlock = new char[3];
            int encodedLength = encoded.length;
            throw new ArithmeticException("divide by zero");
        }
        // Each int in encoded carries two chars, high 16 bits first, and every step reads index +
        // 1, so encoded must have an even length. For four ints, two blocks fill output[0..7], and
        // new String(output, 0, length) keeps the first length chars; length must not exceed twice
        // encoded.length.
        char[] block = new char[4];
        char[] output = new char[(encoded.length << 1)];
        // The table is cloned so that cryptBlock gets a working copy and the static keyTable stays
        // the same across calls.
        int[] key = keyTable.clone();
        for (int index = 0; index < encoded.length; index += 2) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            BlockCipher.cryptBlock(block, key, false);
            int offset = index << 1;
            output[offset] = (char) block[0];
            output[offset + 1] = (char) block[1];
            output[offset + 2] = (char) block[2];
            output[offset + 3] = (char) block[3];
            stateI = (stateJ + 49) % 128;
        }
        String str = new String(output, 0, length);
        stateJ = (stateI + 79) % 128;
        return str;
    }

    @Override // app.core.IntentMatcher
    protected final Intent matchWithIntent(Intent intent) {
        stateJ = (stateI + 87) % 128;
        Uri data = null;
        if (intent != null) {
            int hash = stateJ + 109;
            stateI = hash % 128;
            data = intent.getData();
            if (hash % 2 == 0) {
                throw new NullPointerException();
            }
        }
        Intent result = null;
        if (data != null) {
            String encodedPath = data.getEncodedPath();
            // A case-sensitive substring test anywhere in the encoded path; a URI with a null path
            // counts as not matching.
            boolean onAssistantPath = encodedPath != null ? StringsKt.contains((CharSequence) encodedPath, (CharSequence) "banking/google-assistant", false) : false;
            // All three conditions must hold, and the dialog value must match "payment-request"
            // exactly, case included.
            if (onAssistantPath && data.getQueryParameterNames().containsAll(this.requiredParameters)
                    && Intrinsics.areEqual(data.getQueryParameter("dialog"), "payment-request")) {
                stateI = (stateJ + 71) % 128;
                // getQueryParameter returns null when the parameter is absent, and that null stops
                // the match at the checks below.
                String amount = data.getQueryParameter(decodeString(new int[]{}, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 5).intern());
                String description = data.getQueryParameter(decodeString(new int[]{}, Long.compare(SystemClock.uptimeMillis(), 0L) + 10).intern());
                if (amount != null) {
                    int amountHash = stateJ + 19;
                    stateI = amountHash % 128;
                    boolean validAmount = amountHash % 2 != 0;
                    // An empty amount is rejected before the pattern runs, and only a string that
                    // passed the pattern is handed to the BigDecimal constructor.
                    if (amount.length() > 0 && this.amountPattern.matcher(amount).matches()) {
                        BigDecimal decimal = new BigDecimal(amount);
                        Intrinsics.checkParameterIsNotNull(decimal, "$this$isZero");
                        // A zero amount is not a valid payment request.
                        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
                            validAmount = false;
                        }
                    } else {
                        validAmount = false;
                    }
                    // A missing description gives a null result even when the amount is valid.
                    if (validAmount && description != null) {
                        boolean validDescription = false;
                        // An empty description stays invalid without running the pattern.
                        if (description.length() > 0) {
                            stateI = (stateJ + 111) % 128;
                            validDescription = this.descriptionPattern.matcher(description).matches();
                        }
                        if (!validDescription) {
                            stateI = (stateJ + 117) % 128;
                        }
                        if (validDescription) {
                            Function3<Context, String, String, Intent> function = this.createIntentForPaymentRequest;
                            Context context = this.context;
                            Intrinsics.checkExpressionValueIsNotNull(context, "context");
                            // The function receives the original query strings, not the parsed
                            // BigDecimal, so formatting such as trailing zeros is kept.
                            result = function.invoke(context, amount, description);
                        }
                    }
                }
            }
        }
        return result;
    }
}
