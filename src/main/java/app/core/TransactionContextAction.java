package app.core;

/**
 * An action picked from a transaction's context menu in the transactions list or details
 * (oneapp.transactions.list.view.TransactionContextAction), posted through the triggers' LiveData
 * and carried out by TransactionOperationsHandler.
 */
public final class TransactionContextAction {
    public final ActionType type;
    public final Transaction4 transaction;

    public TransactionContextAction(ActionType type, Transaction4 transaction) {
        this.type = type;
        this.transaction = transaction;
    }
}
