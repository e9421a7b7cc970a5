package app.core;

/**
 * A list transaction that can be picked in selection mode (oneapp.transactions.model.SelectableTransaction).
 * Equality ignores the selection flags, so a list of selected ones can be searched with a fresh copy.
 */
public class SelectableTransaction extends Transaction4 {
    public final Transaction4 transaction;
    public final boolean isSelectionMode;
    public final boolean isSelected;

    public SelectableTransaction(Transaction4 transaction, boolean isSelectionMode, boolean isSelected) {
        super(transaction);
        this.transaction = transaction;
        this.isSelectionMode = isSelectionMode;
        this.isSelected = isSelected;
    }

    public SelectableTransaction(Transaction4 transaction, boolean isSelectionMode) {
        this(transaction, isSelectionMode, false);
    }
}
