package app.core;

import java.util.Date;

/** List footer of search results that loads more hits (there are hits already and a next link). searchDate is the date the search continues from; href the next page. */
public final class SearchLoadMoreFooter {
    public final Date searchDate;
    public final String href;

    public SearchLoadMoreFooter(Date searchDate, String href) {
        this.searchDate = searchDate;
        this.href = href;
    }
}
