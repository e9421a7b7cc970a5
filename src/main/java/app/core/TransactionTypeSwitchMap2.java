/*
 * Builds two tables that map AgreementOperationType ordinals to small case numbers, filled once in
 * the static initializer so that switch statements can branch on those constants.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class TransactionTypeSwitchMap2 {
    // Maps nine constants to 1 through 9; transfer gets 2 here but 1 in the other table, so each
    // table fits only its own switch.
    public static final int[] $SwitchMap$o$TransactionType;
    public static final int[] $SwitchMap$o$TransactionType$;

    static {
        // Sized by values().length so every ordinal has a slot; constants left unassigned, such as
        // TRANSACTIONS here, keep Java's default of 0.
        int[] firstMapping = new int[AgreementOperationType.values().length];
        $SwitchMap$o$TransactionType$ = firstMapping;
        AgreementOperationType transfer = AgreementOperationType.TRANSFER;
        firstMapping[transfer.ordinal()] = 1;
        AgreementOperationType deposit = AgreementOperationType.DEPOSIT;
        firstMapping[deposit.ordinal()] = 2;
        AgreementOperationType withdraw = AgreementOperationType.WITHDRAW;
        firstMapping[withdraw.ordinal()] = 3;
        AgreementOperationType redeem = AgreementOperationType.REDEEM;
        firstMapping[redeem.ordinal()] = 4;
        AgreementOperationType paymentRequest = AgreementOperationType.PAYMENT_REQUEST;
        firstMapping[paymentRequest.ordinal()] = 5;
        int[] secondMapping = new int[AgreementOperationType.values().length];
        $SwitchMap$o$TransactionType = secondMapping;
        secondMapping[AgreementOperationType.TRANSACTIONS.ordinal()] = 1;
        secondMapping[transfer.ordinal()] = 2;
        secondMapping[withdraw.ordinal()] = 3;
        secondMapping[deposit.ordinal()] = 4;
        secondMapping[AgreementOperationType.PORTFOLIO.ordinal()] = 5;
        secondMapping[redeem.ordinal()] = 6;
        secondMapping[AgreementOperationType.STOCKS.ordinal()] = 7;
        secondMapping[paymentRequest.ordinal()] = 8;
        secondMapping[AgreementOperationType.SEARCH_INSTRUMENT.ordinal()] = 9;
    }
}
