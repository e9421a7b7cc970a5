package app.core;

import java.util.List;

/**
 * One item of a categorisation response: the sub-category (code, description), its transactions, their
 * summaries and total.
 */
public final class SubCategoryItem {
    public final SpendingCategoryInfo subCategory;
    public final List<Transaction4> transactions;
    public final List<Object> summaries;
    public final Balance balance;

    public SubCategoryItem(SpendingCategoryInfo subCategory, List<Transaction4> transactions, List<Object> summaries, Balance balance) {
        this.subCategory = subCategory;
        this.transactions = transactions;
        this.summaries = summaries;
        this.balance = balance;
    }
}
