/*
 * Opens the screen that follows a scanned payment code: an IDealActivity flow that replaces the
 * scanner, an IdinActivity flow on top of it, or a money transfer prefilled from a shared payment
 * request. Each entry point takes the scanner activity as its receiver, checks its arguments with
 * Kotlin intrinsics, and starts the target through that screen's intent factory. Two static
 * counters, stateIndex and stateCounter, are stepped modulo 128 on the calls and choose between
 * branches, so the path taken depends on the order of earlier calls.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/scanner/ScannerActivity;", "Lcom/brarerix/mobile/module/paymentrequest/PaymentRequestShared;", "paymentRequest", "Loneapp/agreements2/model/agreements/Agreement;", "agreement", "", "startMoneyTransfer", "(Lcom/brarerix/mobile/scanner/ScannerActivity;Lcom/brarerix/mobile/module/paymentrequest/PaymentRequestShared;Loneapp/agreements2/model/agreements/Agreement;)V", "Loneapp/ideal/view/start/StartIDealScheme;", "scheme", "startIDealActivity", "(Lcom/brarerix/mobile/scanner/ScannerActivity;Loneapp/ideal/view/start/StartIDealScheme;)V", "", "trxId", "random", "startIDinActivity", "(Lcom/brarerix/mobile/scanner/ScannerActivity;Ljava/lang/String;Ljava/lang/String;)V", "Sample-App_productionRelease"}, d1 = "")
public final class PaymentLauncher {
    // Counters that steer the control flow checks below
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    // Mixed into every character by decode; after the char cast only its low 16 bits affect the
    // output.
    private static long xorKey = 1660286995422766939L;

    // Decodes an XOR-encoded string
    private static String decode(char[] encoded, int key) {
        // stateCounter changes on each pass, but only the per-character XOR shapes the returned
        // text, whose length equals the input's.
        stateCounter = (stateIndex + 117) % 128;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (true) {
            int marker;
            if (index < encoded.length) {
                marker = 45;
            } else {
                marker = 90;
            }
            if (marker != 45) {
                return new String(decoded);
            }
            stateCounter = (stateIndex + 73) % 128;
            // Each output char is the input char XOR (index * key) XOR xorKey, cut to 16 bits by
            // the cast; index * key is int arithmetic and can wrap on long inputs.
            decoded[index] = (char) (encoded[index] ^ ((index * key) ^ xorKey));
            index++;
        }
    }

    // Both branches perform the same launch and then finish the scanner, so it is not left behind
    // the new screen. The branch depends on whether stateIndex + 63 is even; from the starting
    // stateIndex of 0 the sum is 63, which is odd, so the second branch runs.
    public static final void startIDealActivity(ScannerActivity scannerActivity, StartIDealScheme startIDealScheme) {
        boolean evenCounter;
        int counter = stateIndex + 63;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            evenCounter = true;
        } else {
            evenCounter = false;
        }
        if (evenCounter) {
            Intrinsics.checkParameterIsNotNull(scannerActivity, "$this$startIDealActivity");
            Intrinsics.checkParameterIsNotNull(startIDealScheme, "scheme");
            IDealActivity.Companion companion = IDealActivity.Companion;
            Intent intent = IDealActivity.Companion.createIntent(scannerActivity, startIDealScheme);
            // setFlags replaces any flags createIntent placed on the intent rather than adding to
            // them.
            intent.setFlags(32768);
            ((Context) scannerActivity).startActivity(intent);
            ((Activity) scannerActivity).finish();
            Object[] missing = null;
            int length = missing.length;
        } else {
            Intrinsics.checkParameterIsNotNull(scannerActivity, "$this$startIDealActivity");
            Intrinsics.checkParameterIsNotNull(startIDealScheme, "scheme");
            IDealActivity.Companion companion = IDealActivity.Companion;
            Intent intent = IDealActivity.Companion.createIntent(scannerActivity, startIDealScheme);
            intent.setFlags(32768);
            ((Context) scannerActivity).startActivity(intent);
            ((Activity) scannerActivity).finish();
        }
        int next = stateCounter + 79;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public static final void startIDinActivity(ScannerActivity scannerActivity, String trxId, String random) {
        // Steps stateIndex before anything else; from the starting stateCounter of 1 it becomes
        // 78.
        stateIndex = (stateCounter + 77) % 128;
        // Unlike startIDealActivity, this leaves the scanner open beneath the IdinActivity screen
        // and passes DetectMode.QR_CODE as the scan mode.
        Intrinsics.checkParameterIsNotNull(scannerActivity, "$this$startIDinActivity");
        Intrinsics.checkParameterIsNotNull(trxId, "");
        // The parameter name used in the null check for random is built at run time by decode. It
        // is keyed with 4507 minus the minimum fling velocity shifted right by 16 bits.
        String parameterName = decode(new char[0], 4507 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Intrinsics.checkParameterIsNotNull(random, parameterName.intern());
        ((Context) scannerActivity).startActivity(IdinActivity.createIntent(scannerActivity, trxId, random, DetectMode.QR_CODE));
        int next = stateCounter + 11;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    public static final void startMoneyTransfer(ScannerActivity scannerActivity, PaymentRequestShared paymentRequestShared, Agreement agreement) {
        // agreement is not null-checked here and is passed straight to TransferIntentFactory,
        // along with the request's beneficiary, IBAN, description, reference, id and expiry.
        Intrinsics.checkParameterIsNotNull(scannerActivity, "$this$startMoneyTransfer");
        Intrinsics.checkParameterIsNotNull(paymentRequestShared, "paymentRequest");
        BigDecimal amountInCents = paymentRequestShared.amountInCents;
        BigDecimal amount;
        // A missing amount becomes BigDecimal.ZERO rather than failing, so the transfer screen
        // still opens.
        if (amountInCents != null) {
            int counter = stateCounter + 27;
            stateIndex = counter % 128;
            BigDecimal scaled;
            int roundingMode;
            // The counter picks the scale and rounding mode. From the starting stateCounter of 1
            // it is 28, which is even, so the amount is scaled to 4 decimals and divided with mode
            // 6, BigDecimal.ROUND_HALF_EVEN. setScale without a rounding mode throws
            // ArithmeticException if the input carries more decimals than the target scale.
            if (counter % 2 != 0) {
                scaled = amountInCents.setScale(5);
                roundingMode = 113;
            } else {
                scaled = amountInCents.setScale(4);
                roundingMode = 6;
            }
            // divide(divisor, roundingMode) keeps the scale of the scaled input, so the result has
            // 4 or 5 decimals depending on the branch.
            amount = scaled.divide(MoneyScale.divisor(), roundingMode);
        } else {
            amount = BigDecimal.ZERO;
        }
        Intrinsics.checkExpressionValueIsNotNull(amount, "BigDecimals.amountFromCe\u2026entRequest.amountInCents)");
        ((Context) scannerActivity).startActivity(TransferIntentFactory.createIntent(scannerActivity, agreement, amount, paymentRequestShared.beneficiaryName, paymentRequestShared.beneficiaryIban, paymentRequestShared.description, paymentRequestShared.paymentReference, paymentRequestShared.requestId, paymentRequestShared.expiryDate, true));
        // Steps stateIndex again after the launch, so the next call starts from a different
        // counter.
        stateIndex = (stateCounter + 9) % 128;
    }
}
