package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class TransactionTypeSwitchMap2 {
    public static final int[] $SwitchMap$o$TransactionType;
    public static final int[] $SwitchMap$o$TransactionType$;

    static {
        int[] firstMapping = new int[TransactionType.values().length];
        $SwitchMap$o$TransactionType$ = firstMapping;
        TransactionType transfer = TransactionType.TRANSFER;
        firstMapping[transfer.ordinal()] = 1;
        TransactionType deposit = TransactionType.DEPOSIT;
        firstMapping[deposit.ordinal()] = 2;
        TransactionType withdraw = TransactionType.WITHDRAW;
        firstMapping[withdraw.ordinal()] = 3;
        TransactionType redeem = TransactionType.REDEEM;
        firstMapping[redeem.ordinal()] = 4;
        TransactionType paymentRequest = TransactionType.PAYMENT_REQUEST;
        firstMapping[paymentRequest.ordinal()] = 5;
        int[] secondMapping = new int[TransactionType.values().length];
        $SwitchMap$o$TransactionType = secondMapping;
        secondMapping[TransactionType.TRANSACTIONS.ordinal()] = 1;
        secondMapping[transfer.ordinal()] = 2;
        secondMapping[withdraw.ordinal()] = 3;
        secondMapping[deposit.ordinal()] = 4;
        secondMapping[TransactionType.PORTFOLIO.ordinal()] = 5;
        secondMapping[redeem.ordinal()] = 6;
        secondMapping[TransactionType.STOCKS.ordinal()] = 7;
        secondMapping[paymentRequest.ordinal()] = 8;
        secondMapping[TransactionType.SEARCH_INSTRUMENT.ordinal()] = 9;
    }
}
