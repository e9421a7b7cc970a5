package app.core;

/**
 * An order of the agreement still to be executed (oneapp.transactions.model.PendingOrder), listed
 * above the transactions under a PendingOrdersHeader. Its fields are not read anywhere in the first
 * commit.
 */
public final class PendingOrder {
}
