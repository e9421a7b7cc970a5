package app.core;

/**
 * The totals of one card statement period (oneapp.transactions.model.cards.StatementTotals): a
 * period with totals gets a PeriodHeader in the list. Its fields are not read anywhere in the first
 * commit.
 */
public final class StatementTotals {
}
