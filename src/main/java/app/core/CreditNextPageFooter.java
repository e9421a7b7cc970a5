package app.core;

/** List footer that loads the next page of transactions from href (credit card agreements). */
public final class CreditNextPageFooter {
    public final String href;

    public CreditNextPageFooter(String href) {
        this.href = href;
    }
}
