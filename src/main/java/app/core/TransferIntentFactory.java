package app.core;

import android.content.Context;
import android.content.Intent;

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
        MoneyTransferFormBundle bundle = new MoneyTransferFormBundle(operation, account.accountNumber, source, destination, amount != null ? amount.toPlainString() : null, null, null, null, null, false, false, null);
        // By name: MoneyTransferActivity (com.brarerix.mobile.moneytransfer) reads the bundle under this key.
        return new Intent().setClassName(context, "com.brarerix.mobile.moneytransfer.MoneyTransferActivity").putExtra("ARG_MONEY_TRANSFER_BUNDLE", bundle);
    }
}
