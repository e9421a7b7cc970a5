package app.core;

import java.util.List;

/** The transactions of the list a transaction's details were opened from (NavigationAction.OpenDetails). */
public final class TransactionRepository {
    public final List<Transaction4> transactions;

    public TransactionRepository(List<Transaction4> transactions) {
        this.transactions = transactions;
    }
}
