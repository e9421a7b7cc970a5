package app.core;

/** The balance link of a PIS account; href is kept as AccountDetails2.balanceLink. */
public final class BalanceLinks {
    public final String href;

    public BalanceLinks(String href) {
        this.href = href;
    }
}
