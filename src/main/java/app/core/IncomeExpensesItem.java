package app.core;

/**
 * Row with the income / expenses switch at the top of the spending list. CategoryAdapterDataComposer only
 * passes it through; the first commit reads no field of it.
 */
public final class IncomeExpensesItem {
    public IncomeExpensesItem() {
    }
}
