package app.core;

import java.util.Date;

/** How a recurring transfer repeats: first execution, last execution (null: no end) and frequency. */
public final class Recurrence {
    public final Date startDate;
    public final Date endDate;
    public final Frequency2 frequency;

    public Recurrence(Date startDate, Date endDate, Frequency2 frequency) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.frequency = frequency;
    }

    /** The transfer form's schedule for a recurrence; null (execute at once) for null. */
    public static MoneyTransferSchedule scheduleFromRecurrence(Recurrence recurrence) {
        return recurrence == null ? null : new MoneyTransferSchedule(recurrence.startDate, recurrence.endDate, recurrence.frequency);
    }
}
