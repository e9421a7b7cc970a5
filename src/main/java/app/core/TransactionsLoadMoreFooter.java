package app.core;

import java.util.Date;

/** List footer of search results that loads more when the search found nothing yet but has a next link. searchDate is the date the search continues from; href the next page. */
public final class TransactionsLoadMoreFooter {
    public final Date searchDate;
    public final String href;

    public TransactionsLoadMoreFooter(Date searchDate, String href) {
        this.searchDate = searchDate;
        this.href = href;
    }
}
