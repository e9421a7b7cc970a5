package app.core;

/**
 * What the transaction list of a sub-category asks its container to do
 * (oneapp.categorization.subcategories.details.transactions.SubCategoryTransactionListState), posted through
 * TransactionListContainerViewModel.navigateToDetails. Its Navigate case (details fragment + transaction
 * repository) is handled by SubCategoryDetailsFragment.navigateToDetails.
 */
public abstract class SubCategoryTransactionListState {
    protected SubCategoryTransactionListState() {
    }

    /** Open the details of a transaction of the list. */
    public static final class Navigate extends SubCategoryTransactionListState {
        public final TransactionDetailsFragment fragment;
        public final TransactionRepository repository;

        public Navigate(TransactionDetailsFragment fragment, TransactionRepository repository) {
            this.fragment = fragment;
            this.repository = repository;
        }
    }
}
