package app.core;

import com.insidesecure.hce.MatrixHCETransactionDetails;

import java.math.BigDecimal;
import java.util.List;

/** The transaction details data manager (DataModule.provideTransactionDetailsService). */
public final class TransactionDetailsDataManager {
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final DeviceManager paymentDataManager;
    public final CardsDataManager cardsDataManager;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final CardOperations transactionAnalytics;

    public TransactionDetailsDataManager(RxMatrixRemoteApiService rxMatrixRemoteApiService, DeviceManager paymentDataManager, CardsDataManager cardsDataManager, RxMatrixCardRepository rxMatrixCardRepository, CardOperations transactionAnalytics) {
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.paymentDataManager = paymentDataManager;
        this.cardsDataManager = cardsDataManager;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.transactionAnalytics = transactionAnalytics;
    }

    /**
     * The wallet's word that the bank settled a payment of this card (its transaction-completed
     * intent): the card's latest transaction goes to the payment screen as the bank's verdict.
     */
    public final void showTransactionResult(String cardName) {
        HceCardApi card = MatrixCardRepository.getCard(cardName);
        List<MatrixHCETransactionDetails> history = card == null ? null : card.getTransactionHistory();
        if (history == null || history.isEmpty()) {
            return;
        }
        MatrixHCETransactionDetails latest = history.get(history.size() - 1);
        BigDecimal amount = new BigDecimal(latest.transactionAmount);
        PaymentStage stage;
        if (latest.k != null && latest.k.name().equals("DECLINED")) {
            stage = new FinancialTransactionFailure(cardName, latest.transactionID, FinancialDeclinedReason.GENERIC, amount, latest.transactionCurrency);
        } else {
            try {
                stage = new FinancialTransactionSuccess(cardName, latest.transactionID, amount, latest.transactionCurrency);
            } catch (RuntimeException hiddenNames) {
                // the approved stage's parameter names are hidden strings: the payment screen shows its failure
                stage = new TerminalCommunicationFailure(cardName);
            }
        }
        paymentDataManager.transactionContext.paymentStage.postValue(new Consumable<>(stage));
    }
}
