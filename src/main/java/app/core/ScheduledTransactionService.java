package app.core;

/**
 * The money transfer module's service for scheduled (repeating) transfers
 * (AppMoneyTransferModuleFactory.scheduledTransactionService).
 */
public interface ScheduledTransactionService {
}
