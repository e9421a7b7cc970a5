package app.core;

import java.util.List;

/** One item of a categorisation response: the transactions of a sub-category, their summaries and total. */
public final class SubCategoryItem {
    public final List<Transaction4> transactions;
    public final List<Object> summaries;
    public final Balance balance;

    public SubCategoryItem(List<Transaction4> transactions, List<Object> summaries, Balance balance) {
        this.transactions = transactions;
        this.summaries = summaries;
        this.balance = balance;
    }
}
