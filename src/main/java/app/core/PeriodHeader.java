package app.core;

/** List row heading a card statement period (TransactionsAdapterDataComposer); hasTransactions is false for an empty period. */
public final class PeriodHeader {
    public final Period period;
    public final StatementTotals statementTotals;
    public final boolean hasTransactions;

    public PeriodHeader(Period period, StatementTotals statementTotals, boolean hasTransactions) {
        this.period = period;
        this.statementTotals = statementTotals;
        this.hasTransactions = hasTransactions;
    }
}
