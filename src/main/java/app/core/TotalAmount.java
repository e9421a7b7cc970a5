package app.core;

/** Last row of the spending list: the period's total. */
public final class TotalAmount {
    public final Balance amount;

    public TotalAmount(Balance amount) {
        this.amount = amount;
    }
}
