package app.core;

/** Row closing one account's orders with its total, when the basket has several accounts. */
public final class AccountSummaryItem {
    public final boolean multipleEntries;
    public final GroupTotal summary;

    public AccountSummaryItem(boolean multipleEntries, GroupTotal summary) {
        this.multipleEntries = multipleEntries;
        this.summary = summary;
    }
}
