package app.core;

import java.util.Date;

/** Row before each day's payments on the payment-request detail screen; first marks the topmost day. */
public final class TransactionDateHeader {
    public final Date date;
    public final boolean first;

    public TransactionDateHeader(Date date, boolean first) {
        this.date = date;
        this.first = first;
    }
}
