package app.core;

/**
 * What the transaction list of a sub-category asks its container to do
 * (oneapp.categorization.subcategories.details.transactions.SubCategoryTransactionListState), posted through
 * TransactionListContainerViewModel.navigateToDetails. Its Navigate case (details fragment + transaction
 * repository, handled by SubCategoryDetailsFragment.navigateToDetails) waits on the transaction details classes.
 */
public abstract class SubCategoryTransactionListState {
    protected SubCategoryTransactionListState() {
    }
}
