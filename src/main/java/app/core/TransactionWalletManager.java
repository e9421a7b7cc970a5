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
 * confirmation in that context; how the exchange with the terminal ended goes to the payment screen
 * as a payment stage.
 */
public final class TransactionWalletManager implements WalletManager {
    public final CardSessionManager transactionContext;
    /** The amount and currency of the transaction the wallet last assessed. */
    private java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
    private String currency = "";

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
        showStage(card -> new TerminalCommunicationFailure(card.name));
        transactionContext.reset();
    }

    /** The terminal has the payment: the payment screen shows the card with the amount and currency the wallet assessed. */
    @Override
    public final void onContactlessTransactionCompleted(ContactlessLog contactlessLog) {
        showStage(card -> new TerminalCommunicationSuccess(card.name, currency, amount));
        transactionContext.reset();
    }

    @Override
    public final void onContactlessTransactionIncident(Iso7816ExceptionCode exceptionCode) {
        showStage(card -> new TerminalCommunicationFailure(card.name));
        transactionContext.reset();
    }

    @Override
    public final Assessment getFinalAssessment(Advice advice, TransactionInformation transactionInformation, TerminalInformation terminalInformation) {
        if (transactionInformation != null) {
            amount = java.math.BigDecimal.valueOf(transactionInformation.d());
            currency = transactionInformation.a() != null ? transactionInformation.a().getCurrencyCode() : "";
        }
        return advice == Advice.PROCEED ? Assessment.PROCEED : Assessment.DECLINE;
    }

    /** Hands the stage of the card the payment screens picked to the payment screen. */
    private void showStage(java.util.function.Function<PaymentCard2, PaymentStage> stage) {
        PaymentCard2 card = transactionContext.card;
        if (card != null) {
            transactionContext.paymentStage.postValue(new Consumable<>(stage.apply(card)));
        }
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
