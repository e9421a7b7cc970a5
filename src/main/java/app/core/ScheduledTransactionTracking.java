package app.core;

/** Tracking of the schedule step of a money transfer: the page, the picked frequency and the scheduled outcome. */
public interface ScheduledTransactionTracking {
    void trackPageSchedule();

    void trackEventFrequencySelected(Frequency2 frequency);

    void trackEventTransactionIsScheduled();
}
