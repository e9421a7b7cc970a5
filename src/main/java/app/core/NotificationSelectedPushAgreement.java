package app.core;

/**
 * The agreement and transaction type whose threshold the user opened, with its current state.
 */
public final class NotificationSelectedPushAgreement {
    public final PushAgreement pushAgreement;
    public final NotificationTransactionType transactionType;
    public final PushAgreementSettingViewState viewState;

    public NotificationSelectedPushAgreement(PushAgreement pushAgreement, NotificationTransactionType transactionType,
                                             PushAgreementSettingViewState viewState) {
        this.pushAgreement = pushAgreement;
        this.transactionType = transactionType;
        this.viewState = viewState;
    }
}
