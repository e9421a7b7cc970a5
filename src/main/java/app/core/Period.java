package app.core;

import java.util.Date;

/**
 * A statement period of a card agreement (oneapp.transactions.model.cards.Period): the list groups
 * the transactions whose execution date lies in [startDate, endDate] under the period's header.
 */
public final class Period {
    public final Date startDate;
    public final Date endDate;

    public Period(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Period)) {
            return false;
        }
        Period that = (Period) other;
        return java.util.Objects.equals(startDate, that.startDate) && java.util.Objects.equals(endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(startDate, endDate);
    }
}
