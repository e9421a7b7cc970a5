/*
 * Turns actions on one transaction into UI steps: an address-book dialog, a payment request opened
 * through the home screen, a transfer screen, or a shared PDF receipt. Instances keep the calling
 * activity, the application and an optional agreement from the constructor. All instances share
 * the static counters tickCounter and tickSlot. Each method steps them modulo 128, and in
 * createPaymentRequest and transfer their parity picks the branch taken. decryptString is a
 * standalone static helper that XORs a char array with its position, a seed and a fixed key.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.home.HomeActivity;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class TransactionOperationsHandler {
    public final Activity activity;
    private final INGApplication application;
    /**
     * May be null. transfer then does nothing, and createPaymentRequest sends no commercial id.
     */
    public final Agreement agreement;
    // Counters and key stepped by the obfuscation noise in the methods below
    private static int tickCounter = 0;
    /**
     * The XOR in decryptString widens to long, and the char cast keeps only the low 16 bits of
     * this key.
     */
    private static long decoyKey = -3439430205068582462L;
    /**
     * These fields are static, so every instance and caller advances the same two values.
     */
    private static int tickSlot = 1;

    public TransactionOperationsHandler(INGApplication application, Agreement agreement, Activity activity) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.application = application;
        this.agreement = agreement;
        this.activity = activity;
    }

    // XOR-decodes an obfuscated string with the position, the seed and the key
    public static String decryptString(char[] input, int seed) {
        tickCounter = (tickSlot + 115) % 128;
        boolean loopFinished = false;
        char[] result = new char[input.length];
        // The loop stops through the flag once i reaches the length, so empty input returns an
        // empty string. At i = 0 the position term i * seed is zero, so the first char is XORed
        // with the key alone.
        for (int i = 0; !loopFinished; i++) {
            if (i >= input.length) {
                loopFinished = true;
            } else {
                result[i] = (char) (input[i] ^ (i * seed) ^ decoyKey);
            }
        }
        String output = new String(result);
        try {
            tickSlot = (tickCounter + 33) % 128;
            return output;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Shows the account-name dialog with an empty first argument, the transaction subject ("" when
     * null) and the counter account number.
     */
    public static void addToAddressBook(Transaction4 transaction, FragmentManager fragmentManager) {
        String subject = "";
        String accountNumberValue = null;
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        DialogFactory.AccountNameDialogs dialogs = DialogFactory.accountNameDialogs;
        String transactionSubject = transaction.subject;
        if (transactionSubject == null) {
            tickCounter = (tickSlot + 119) % 128;
            transactionSubject = "";
        }
        CounterAccount counterAccount = transaction.counterAccount;
        AccountNumber2 accountNumber = counterAccount != null ? counterAccount.accountNumber : null;
        if (accountNumber != null) {
            tickCounter = (tickSlot + 11) % 128;
            accountNumberValue = accountNumber.value;
            try {
                tickCounter = (tickSlot + 29) % 128;
            } catch (Exception e) {
                throw e;
            }
        } else {
            tickSlot = (tickCounter + 73) % 128;
        }
        if (accountNumberValue != null) {
            // Despite its name, subject ends up holding the counter account number, or "" when the
            // counter account or its number is missing.
            subject = accountNumberValue;
        }
        DialogFragment dialog = (DialogFragment) DialogFactory.AccountNameDialogs.newDialog("", transactionSubject, subject);
        dialog.show(fragmentManager, "dialog");
    }

    public final void createPaymentRequest(Transaction4 transaction) {
        Agreement agreement;
        String commercialIdValue = null;
        String transactionSubject;
        Agreement selectedAgreement;
        int slotIndex = tickCounter + 33;
        tickSlot = slotIndex % 128;
        if (slotIndex % 2 == 0) {
            Intrinsics.checkParameterIsNotNull(transaction, "transaction");
            agreement = this.agreement;
            // Obfuscation trap: dereferencing null always throws here
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkParameterIsNotNull(transaction, "transaction");
            agreement = this.agreement;
        }
        // A commercial id is sent only when the agreement exists, has type "CURRENT" and carries
        // one; in every other case null is passed on.
        if (agreement != null) {
            selectedAgreement = agreement;
            if (!Intrinsics.areEqual(agreement.type, "CURRENT")) {
                int index = tickCounter + 85;
                tickSlot = index % 128;
                if (index % 2 == 0) {
                    throw new NullPointerException();
                }
                selectedAgreement = null;
            }
            if (selectedAgreement != null) {
                CommercialId commercialId = selectedAgreement.commercialId;
                if (commercialId != null) {
                    tickSlot = (tickCounter + 81) % 128;
                    commercialIdValue = commercialId.value;
                }
            }
        }
        String iconId = transaction.iconId;
        // transaction.amount is used without a check, and only its value is asserted non-null.
        BigDecimal value = transaction.amount.value;
        Intrinsics.checkExpressionValueIsNotNull(value, "transaction.amount.value");
        transactionSubject = transaction.subject;
        if (transactionSubject == null) {
            tickSlot = (tickCounter + 83) % 128;
            transactionSubject = "";
        }
        // The request holds the icon id, the amount, the subject ("" when null) and the commercial
        // id found above.
        PaymentsRoute.Request target = new PaymentsRoute.Request(iconId, value, transactionSubject,
                commercialIdValue);
        Activity owner = this.activity;
        HomeActivity.Companion homeEntry = HomeActivity.Companion;
        // Payments opens through the home screen with a Payments destination, not by starting a
        // payments screen directly.
        Intent intent = HomeActivity.Companion.createIntent(owner, new HomeDestination.Payments(target));
        ContextCompat.startActivity(owner, intent, null);
    }

    public final void transfer(Transaction4 transaction) {
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        Agreement agreement = this.agreement;
        // Without an agreement no transfer screen is opened.
        if (agreement != null) {
            Intent intent;
            int index = tickSlot + 11;
            tickCounter = index % 128;
            Activity activity = this.activity;
            AgreementOperationType agreementOperationType = AgreementOperationType.TRANSFER;
            String subject = transaction.subject;
            CounterAccount counterAccount = transaction.counterAccount;
            if (index % 2 != 0) {
                // Obfuscation trap: dereferencing null always throws here
                int length = ((Object[]) null).length;
            }
            String accountNumberValue = null;
            if (counterAccount != null) {
                int step = tickCounter + 31;
                tickSlot = step % 128;
                AccountNumber2 accountNumber = counterAccount.accountNumber;
                if (step % 2 == 0) {
                    // Obfuscation trap: dereferencing null always throws here
                    int length = ((Object[]) null).length;
                }
                if (accountNumber != null) {
                    accountNumberValue = accountNumber.value;
                }
            }
            // The transfer intent carries the TRANSFER type, the agreement, the subject and the
            // counter account number, or null when absent; the other optional arguments are null.
            intent = TransferIntentFactory.newIntent(activity, agreement, agreementOperationType,
                    null, subject, accountNumberValue, null, null, null);
            ContextCompat.startActivity(this.activity, intent, null);
            tickSlot = (tickCounter + 81) % 128;
        }
    }

    public final void shareTransaction(Transaction4 transaction) {
        tickCounter = (tickSlot + 101) % 128;
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        ReceiptLayoutBuilder pageBuilder =
                TransactionPdfFactory.build(transaction);
        INGApplication application = this.application;
        // The layout is built with the application and the account that the account manager maps
        // from this.agreement.
        PdfLayout layout = pageBuilder.buildLayout(application, application.accountManager.toAccount(this.agreement),
                transaction);
        Intrinsics.checkExpressionValueIsNotNull(layout,
                "pageBuilder.create(appli\u2026(agreement), transaction)");
        Activity activity = this.activity;
        // The finished layout goes to the PDF share screen through its own intent factory.
        ContextCompat.startActivity(activity, PdfShareActivity.createIntent(activity, layout), null);
        tickCounter = (tickSlot + 75) % 128;
    }
}
