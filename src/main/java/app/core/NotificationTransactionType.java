package app.core;

/**
 * oneapp.push.settings.NotificationTransactionType: the kinds of transaction push an agreement can
 * have a limit for, in the order their limits are sent (credit, debit, balance).
 */
public enum NotificationTransactionType {
    CREDIT,
    DEBIT,
    BALANCE
}
