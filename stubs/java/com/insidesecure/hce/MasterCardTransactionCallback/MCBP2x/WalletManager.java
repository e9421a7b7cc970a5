// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/** The app's side of a Mastercard contactless transaction. */
public interface WalletManager {
    long getTimeOfLastAuthentication();

    boolean isCdCvmEnabled();

    boolean isAuthenticated();

    boolean isConsentGiven();

    void onContactlessTransactionAbort(AbortReason abortReason, String isoResponse, Iso7816ExceptionCode exceptionCode);

    void onContactlessTransactionCompleted(ContactlessLog contactlessLog);

    void onContactlessTransactionIncident(Iso7816ExceptionCode exceptionCode);

    Assessment getFinalAssessment(Advice advice, TransactionInformation transactionInformation, TerminalInformation terminalInformation);

    void transactionTimedOut();

    void transactionStarted();

    boolean isCdCvmBlocked();
}
