package app.core;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.AbortReason;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Advice;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Assessment;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.ContactlessLog;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Iso7816ExceptionCode;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TerminalInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;

/**
 * The app's side of a Mastercard contactless transaction (DataModule.provideWalletManager),
 * kept in the transaction context that the HCE service and the payment screens share. The wallet
 * is told whether, and when, the payment screens recorded the customer's PIN or biometric
 * confirmation in that context.
 */
public final class TransactionWalletManager implements WalletManager {
    public final CardSessionManager transactionContext;

    public TransactionWalletManager(CardSessionManager transactionContext) {
        this.transactionContext = transactionContext;
    }

    @Override
    public final long getTimeOfLastAuthentication() {
        return transactionContext.callOrDefault(0L, () -> transactionContext.getAuthentication() != null ? transactionContext.getAuthenticationTime() : 0L);
    }

    @Override
    public final boolean isCdCvmEnabled() {
        return true;
    }

    @Override
    public final boolean isAuthenticated() {
        return transactionContext.callOrDefault(false, () -> transactionContext.getAuthentication() != null);
    }

    @Override
    public final boolean isConsentGiven() {
        return false;
    }

    @Override
    public final void onContactlessTransactionAbort(AbortReason abortReason, String isoResponse, Iso7816ExceptionCode exceptionCode) {
        transactionContext.reset();
    }

    @Override
    public final void onContactlessTransactionCompleted(ContactlessLog contactlessLog) {
        transactionContext.reset();
    }

    @Override
    public final void onContactlessTransactionIncident(Iso7816ExceptionCode exceptionCode) {
        transactionContext.reset();
    }

    @Override
    public final Assessment getFinalAssessment(Advice advice, TransactionInformation transactionInformation, TerminalInformation terminalInformation) {
        return advice == Advice.PROCEED ? Assessment.PROCEED : Assessment.DECLINE;
    }

    @Override
    public final void transactionTimedOut() {
        transactionContext.reset();
    }

    @Override
    public final void transactionStarted() {
        transactionContext.onTransactionStarted();
    }

    @Override
    public final boolean isCdCvmBlocked() {
        return false;
    }
}
