package app.core;

/** Told when the schedule of the money transfer form changes (null: an immediate transfer). */
public interface FormStateListener {
    void onScheduleChanged(MoneyTransferSchedule transferSchedule);
}
