package app.core;

import java.util.Date;

/** List row shown where the transactions move into another year (TransactionsAdapterDataComposer). */
public final class DateHeader {
    public final Date date;

    public DateHeader(Date date) {
        this.date = date;
    }
}
