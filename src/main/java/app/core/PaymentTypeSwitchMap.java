/*
 * Maps TransactionType3 constants to small case numbers for switch dispatch. The array is indexed
 * by enum ordinal and filled once, when the class is loaded.
 */
package app.core;

public final class PaymentTypeSwitchMap {
    public final static int[] transactionTypeOrdinals;

    static {
        // Sized from values() so every constant has a slot; any constant not listed below keeps
        // Java's default 0, which differs from the 1 to 15 assigned here.
        transactionTypeOrdinals = new int[TransactionType3.values().length];
        // A lookup is transactionTypeOrdinals[type.ordinal()], so URGENT_PAYMENT yields 11.
        // Because each slot is found through ordinal(), the table still works if enum constants
        // are reordered.
        transactionTypeOrdinals[TransactionType3.SAVINGS_DEPOSIT.ordinal()] = 1;
        transactionTypeOrdinals[TransactionType3.SAVINGS_DEPOSIT_STANDING.ordinal()] = 2;
        transactionTypeOrdinals[TransactionType3.SAVINGS_WITHDRAWAL.ordinal()] = 3;
        transactionTypeOrdinals[TransactionType3.SAVINGS_WITHDRAWAL_STANDING.ordinal()] = 4;
        transactionTypeOrdinals[TransactionType3.SAVINGS_TO_SAVINGS.ordinal()] = 5;
        transactionTypeOrdinals[TransactionType3.SAVINGS_TO_SAVINGS_STANDING.ordinal()] = 6;
        transactionTypeOrdinals[TransactionType3.SINGLE_EUROPEAN_CREDIT_TRANSFER.ordinal()] = 7;
        transactionTypeOrdinals[TransactionType3.INSTANT_PAYMENT.ordinal()] = 8;
        transactionTypeOrdinals[TransactionType3.INSTANT_PAYMENT_TIME_CRITICAL.ordinal()] = 9;
        transactionTypeOrdinals[TransactionType3.TRUE_INTERNATIONAL_PAYMENT.ordinal()] = 10;
        transactionTypeOrdinals[TransactionType3.URGENT_PAYMENT.ordinal()] = 11;
        transactionTypeOrdinals[TransactionType3.TRUE_INTERNATIONAL_PAYMENT_URGENT.ordinal()] = 12;
        transactionTypeOrdinals[TransactionType3.REPAYMENT.ordinal()] = 13;
        transactionTypeOrdinals[TransactionType3.STANDING_ORDER_AGREEMENTS.ordinal()] = 14;
        transactionTypeOrdinals[TransactionType3.DISBURSEMENT.ordinal()] = 15;
    }
}
