package app.core;

import java.util.Date;
import java.util.List;

/**
 * A booked transaction of an agreement, as the transactions list gets it from the backend
 * (oneapp.transactions.model.Transaction). Subclasses add what card and loan transactions carry.
 */
public class Transaction4 {
    /** Backend id; blank or "UNKNOWN" marks a transaction without details (ViewUtilsKt.hasInvalidId). */
    public final String id;
    public final Date executionDate;
    public final Balance amount;
    public final CounterAccount counterAccount;
    public final Type type;
    /** Description lines; the description is their concatenation. */
    public final List<String> subjectLines;
    public final String subject;
    /** "group-subtype" code; the part after the dash names the TransactionCategory. */
    public final String iconId;
    /** A card reservation, not yet booked. */
    public final boolean reservation;
    /** Links to the invoices of the transaction, when it has any (forecasting shows those as ForecastingTransaction). */
    public List<ApiLink> invoiceLinks;

    public Transaction4(String id, Date executionDate, Balance amount, CounterAccount counterAccount, Type type,
                        List<String> subjectLines, String subject, String iconId, boolean reservation) {
        this.id = id;
        this.executionDate = executionDate;
        this.amount = amount;
        this.counterAccount = counterAccount;
        this.type = type;
        this.subjectLines = subjectLines;
        this.subject = subject;
        this.iconId = iconId;
        this.reservation = reservation;
    }

    /** Copies every field of the given transaction (used by the subclasses' conversions). */
    protected Transaction4(Transaction4 source) {
        this(source.id, source.executionDate, source.amount, source.counterAccount, source.type,
                source.subjectLines, source.subject, source.iconId, source.reservation);
        this.invoiceLinks = source.invoiceLinks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transaction4)) {
            return false;
        }
        Transaction4 that = (Transaction4) other;
        return java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(executionDate, that.executionDate)
                && java.util.Objects.equals(iconId, that.iconId)
                && java.util.Objects.equals(subjectLines, that.subjectLines);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, executionDate, iconId, subjectLines);
    }

    /** The backend's type of the transaction: its code and the text shown for it. */
    public static final class Type {
        public final String id;
        public final String description;

        public Type(String id, String description) {
            this.id = id;
            this.description = description;
        }
    }
}
