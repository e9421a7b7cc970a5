package app.core;

import java.util.List;

/** Gives the transaction types offered in the search's type sheet (TransactionTypeSheetFragment). */
public interface TransactionTypeFactory {
    List<FilterTransactionType> getList();
}
