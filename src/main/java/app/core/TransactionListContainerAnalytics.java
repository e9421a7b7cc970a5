package app.core;

/**
 * Analytics of the transaction list containers (oneapp.transactions.container.TransactionListContainerAnalytics),
 * handed to each container when it is initialised.
 */
public final class TransactionListContainerAnalytics {
}
