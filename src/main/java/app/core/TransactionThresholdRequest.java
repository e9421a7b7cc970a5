package app.core;

/**
 * oneapp.push.service.transaction.model.TransactionThresholdRequest: the body, written by gson,
 * that sets an agreement's push limits, one per NotificationTransactionType in its order.
 */
public final class TransactionThresholdRequest {
    public final Integer limitOne;
    public final Integer limitTwo;
    public final Integer limitThree;

    public TransactionThresholdRequest(Integer limitOne, Integer limitTwo, Integer limitThree) {
        this.limitOne = limitOne;
        this.limitTwo = limitTwo;
        this.limitThree = limitThree;
    }
}
