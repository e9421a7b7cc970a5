package app.core;

/** The customer's agreement summary: their accounts, and for which kinds a message is waiting. */
public interface AgreementSummaryProvider {

    NotificationSettings loadAgreementSummary() throws BackendException, InterruptedException;
}
