package app.core;

/** List footer that loads the next page of transactions from href. */
public final class NextPageFooter {
    public final String href;

    public NextPageFooter(String href) {
        this.href = href;
    }
}
