package app.core;

import java.util.List;

/** The orders of one account in a financial basket, with the account's total, grouped by execution date. */
public final class FinancialBasketItem {
    public final Account3 account;
    public final GroupTotal summary;
    public final List<TransactionGroup2> transactionGroups;

    public FinancialBasketItem(Account3 account, GroupTotal summary, List<TransactionGroup2> transactionGroups) {
        this.account = account;
        this.summary = summary;
        this.transactionGroups = transactionGroups;
    }
}
