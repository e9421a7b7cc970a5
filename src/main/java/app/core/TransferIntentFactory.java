package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.INGApplication;

import java.math.BigDecimal;

/**
 * Builds the intent that opens the money transfer screen with a prefilled form: the paying
 * account, the operation, and optionally the amount and the payee's name and account number.
 */
public final class TransferIntentFactory {
    private TransferIntentFactory() {
    }

    public static Intent create(Context context, Account account, TransactionType type, BigDecimal amount, String payeeName, String payeeNumber) {
        OperationType operation;
        switch (type) {
            case DEPOSIT: operation = OperationType.DEPOSIT; break;
            case WITHDRAW: operation = OperationType.WITHDRAW; break;
            case REDEEM: operation = OperationType.REDEEM; break;
            default: operation = OperationType.TRANSFER;
        }
        MoneyTransferBundleData source = new MoneyTransferBundleData(account.getDisplayName(), new MoneyTransferAccountNumber(account.rawNumber, AccountNumberType.IBAN, null), null);
        MoneyTransferBundleData destination = payeeNumber == null ? null : new MoneyTransferBundleData(payeeName, new MoneyTransferAccountNumber(payeeNumber, AccountNumberType.IBAN, null), null);
        Agreement paying = payingAgreement(context, account);
        MoneyTransferFormBundle bundle = new MoneyTransferFormBundle(operation, paying != null ? paying.getUuid().toString() : null, source, destination, amount != null ? amount.toPlainString() : null, null, null, null, null, false, false, null);
        // By name: MoneyTransferActivity (com.brarerix.mobile.moneytransfer) reads the bundle under this key.
        return new Intent().setClassName(context, "com.brarerix.mobile.moneytransfer.MoneyTransferActivity").putExtra("ARG_MONEY_TRANSFER_BUNDLE", bundle);
    }

    /**
     * The transfer form for an order: as create, plus the description and payment reference to
     * prefill, an optional currency and schedule, and whether the order is to be transferred by
     * hand (manual: the form is prefilled but never submitted on its own).
     */
    public static Intent createTransferIntent(Context context, Account account, TransactionType type, BigDecimal amount,
            String payeeName, String payeeNumber, String description, String reference, String currency,
            MoneyTransferSchedule schedule, Boolean manual) {
        OperationType operation;
        switch (type) {
            case DEPOSIT: operation = OperationType.DEPOSIT; break;
            case WITHDRAW: operation = OperationType.WITHDRAW; break;
            case REDEEM: operation = OperationType.REDEEM; break;
            default: operation = OperationType.TRANSFER;
        }
        MoneyTransferBundleData source = new MoneyTransferBundleData(account.getDisplayName(), new MoneyTransferAccountNumber(account.rawNumber, AccountNumberType.IBAN, null), null);
        MoneyTransferBundleData destination = payeeNumber == null ? null : new MoneyTransferBundleData(payeeName, new MoneyTransferAccountNumber(payeeNumber, AccountNumberType.IBAN, null), null);
        android.os.Bundle extras = null;
        if (manual != null) {
            extras = new android.os.Bundle();
            extras.putBoolean("ARG_MANUAL_TRANSFER", manual);
        }
        Agreement paying = payingAgreement(context, account);
        MoneyTransferFormBundle bundle = new MoneyTransferFormBundle(operation, paying != null ? paying.getUuid().toString() : null, source, destination, amount != null ? amount.toPlainString() : null, currency, description, reference, schedule, false, false, extras);
        return new Intent().setClassName(context, "com.brarerix.mobile.moneytransfer.MoneyTransferActivity").putExtra("ARG_MONEY_TRANSFER_BUNDLE", bundle);
    }

    /**
     * The transfer form for paying a payment request (PaymentLauncher: a scanned request): paid from the
     * agreement, to the requester's account, with the request's amount, description and payment
     * reference. The request's id and expiry date travel as extras of the form bundle
     * (ARG_PAYMENT_REQUEST_ID, ARG_PAYMENT_REQUEST_EXPIRY_DATE), with whether the form was opened
     * from a payment request (ARG_FROM_PAYMENT_REQUEST).
     */
    public static Intent createIntent(Context context, Agreement agreement, BigDecimal amount, String beneficiaryName,
            String beneficiaryIban, String description, String paymentReference, String requestId, String expiryDate,
            boolean fromPaymentRequest) {
        MoneyTransferBundleData source = mapAgreement(agreement);
        MoneyTransferBundleData destination = beneficiaryIban == null ? null : new MoneyTransferBundleData(beneficiaryName, new MoneyTransferAccountNumber(beneficiaryIban, AccountNumberType.IBAN, null), null);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("ARG_PAYMENT_REQUEST_ID", requestId);
        extras.putString("ARG_PAYMENT_REQUEST_EXPIRY_DATE", expiryDate);
        extras.putBoolean("ARG_FROM_PAYMENT_REQUEST", fromPaymentRequest);
        MoneyTransferFormBundle bundle = new MoneyTransferFormBundle(OperationType.TRANSFER, agreement != null ? agreement.getUuid().toString() : null, source, destination, amount != null ? amount.toPlainString() : null, null, description, paymentReference, null, false, false, extras);
        return new Intent().setClassName(context, "com.brarerix.mobile.moneytransfer.MoneyTransferActivity").putExtra("ARG_MONEY_TRANSFER_BUNDLE", bundle);
    }

    /**
     * The transfer form paid from the agreement, prefilled through ScheduledTransferSetup: the operation,
     * amount, payee's name and account number, description, payment reference and the day to execute it
     * (null: the form's defaults).
     */
    public static Intent newIntent(Context context, Agreement agreement, AgreementOperationType operationType, BigDecimal amount,
            String accountToName, String accountToNumber, String description, String reference, java.util.Calendar calendar) {
        return MoneyTransferIntents.createIntent(context, new ScheduledTransferSetup(agreement, operationType, amount,
                accountToName, description, reference, accountToNumber, calendar));
    }

    /**
     * The paying side of the transfer form for an agreement: its alias (else product name) and its
     * commercial id, typed IBAN when the agreement carries one, else its account id. Null for null.
     */
    public static MoneyTransferBundleData mapAgreement(Agreement agreement) {
        if (agreement == null) {
            return null;
        }
        String name = agreement.displayAlias != null ? agreement.displayAlias : agreement.productName;
        CommercialId commercialId = agreement.commercialId;
        boolean iban = commercialId != null && commercialId.type == CommercialIdType.IBAN && commercialId.value != null;
        String number = iban ? commercialId.value : agreement.accountId;
        return new MoneyTransferBundleData(name, new MoneyTransferAccountNumber(number, iban ? AccountNumberType.IBAN : null, agreement.type), null);
    }

    /** The agreement that the account was made from: the one whose account (AccountManager.toAccount) has its number. */
    private static Agreement payingAgreement(Context context, Account account) {
        AccountManager manager = ((INGApplication) context.getApplicationContext()).accountManager;
        java.util.List<Agreement> agreements = AgreementFinder.findAll(manager.getClient());
        for (Agreement agreement : agreements != null ? agreements : java.util.Collections.<Agreement>emptyList()) {
            Account made = manager.toAccount(agreement);
            if (made != null && account.accountNumber != null && account.accountNumber.equals(made.accountNumber)) {
                return agreement;
            }
        }
        return null;
    }

    /** The paying side of the transfer form for an account, as create() builds it. */
    public static MoneyTransferBundleData mapAccount(Account account) {
        return account == null ? null : new MoneyTransferBundleData(account.getDisplayName(), new MoneyTransferAccountNumber(account.rawNumber, AccountNumberType.IBAN, null), null);
    }

    /** A single transfer on the calendar's day; null (execute at once) for null. */
    public static MoneyTransferSchedule scheduleFromCalendar(java.util.Calendar calendar) {
        return calendar == null ? null : new MoneyTransferSchedule(calendar.getTime(), null, Frequency2.ONCE);
    }
}
