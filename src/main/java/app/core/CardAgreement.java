package app.core;

import java.util.Date;

/** An agreement of type "CARD": a credit card with its limit and statement period. */
public class CardAgreement extends Agreement {
    public Balance creditLimit;
    public Balance availableCreditAmount;
    public Balance previousPeriodAmount;
    public Balance unbilledAmount;
    public Balance reservation;
    public Date lastStatementDate;
    public String nextBillingDate;
    public boolean hasOverdueNotice;
    public Period period;

    /** The current statement period, dates as the server writes them. */
    public static class Period {
        public String startDate;
        public String endDate;
    }
}
