package app.core;

import android.view.View;

/**
 * A transaction ticked in the list's selection mode together with the row view it was ticked in
 * (posted through TransactionListViewModel.transactionChecked).
 */
public final class TransactionItemWithView {
    public final SelectableTransaction transaction;
    public final View view;

    public TransactionItemWithView(SelectableTransaction transaction, View view) {
        this.transaction = transaction;
        this.view = view;
    }
}
