package app.core;

/**
 * What the sub-category details screen and its transaction pages are built from
 * (oneapp.categorization.subcategories.details.SubCategoryDetailsInjector): set by
 * SubCategoryDetailsFragment.configure, read by its view model and by each page when it attaches.
 */
public final class SubCategoryDetailsInjector {
    public final CategorizationService categorizationService;
    public final InvoiceService invoiceService;
    public final TransactionListContainerAnalytics transactionListContainerAnalytics;
    public final TransactionIconFactory transactionIconFactory;
    public final TransactionsService transactionsService;
    public final CategorySelected categorySelected;

    public SubCategoryDetailsInjector(CategorizationService categorizationService, InvoiceService invoiceService,
            TransactionListContainerAnalytics transactionListContainerAnalytics, TransactionIconFactory transactionIconFactory,
            TransactionsService transactionsService, CategorySelected categorySelected) {
        this.categorizationService = categorizationService;
        this.invoiceService = invoiceService;
        this.transactionListContainerAnalytics = transactionListContainerAnalytics;
        this.transactionIconFactory = transactionIconFactory;
        this.transactionsService = transactionsService;
        this.categorySelected = categorySelected;
    }
}
