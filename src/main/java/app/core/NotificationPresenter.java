package app.core;

import io.reactivex.disposables.CompositeDisposable;

/**
 * oneapp.push.settings.NotificationPresenter (written from its callers, the notification settings
 * fragments): holds the screen's push state, the agreement threshold service the limit requests go
 * to, and the subscriptions of those requests.
 */
public final class NotificationPresenter {
    public final PushSettingsViewModel pushSettings;
    public final TransactionThresholdService transactionThresholdService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Registers or removes the push token when push is switched on or off (NotificationSettingsFragment). */
    public final TokenManager tokenManager;
    /** Saves the payment-request push setting (the injector's); null when the injector has none. */
    public PaymentRequestPushSetting paymentRequestPushSetting;

    public NotificationPresenter(PushSettingsViewModel pushSettings, TransactionThresholdService transactionThresholdService) {
        this(pushSettings, transactionThresholdService, null);
    }

    public NotificationPresenter(PushSettingsViewModel pushSettings, TransactionThresholdService transactionThresholdService,
                                 TokenManager tokenManager) {
        this.pushSettings = pushSettings;
        this.transactionThresholdService = transactionThresholdService;
        this.tokenManager = tokenManager;
    }

    /** Saves the payment-request push setting on the backend; emits the value now in force. */
    public interface PaymentRequestPushSetting {
        io.reactivex.Single<Boolean> set(boolean enabled);
    }

    public final void enablePaymentRequestPush() {
        setPaymentRequestPush(true);
    }

    public final void disablePaymentRequestPush() {
        setPaymentRequestPush(false);
    }

    /**
     * The switch shows Loading while the setting is saved, then the saved value; a failure shows
     * the previous value again (Failed carries it).
     */
    private void setPaymentRequestPush(boolean enabled) {
        PaymentRequestPushSetting setting = this.paymentRequestPushSetting;
        if (setting == null) {
            this.pushSettings.paymentRequestPushState.setValue(new PaymentRequestPushState.Failed(
                    new IllegalStateException("Payment request push setting is not available"), !enabled));
            return;
        }
        this.pushSettings.paymentRequestPushState.setValue(PaymentRequestPushState.Loading.INSTANCE);
        this.disposables.add(setting.set(enabled)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        value -> this.pushSettings.paymentRequestPushState.setValue(new PaymentRequestPushState.Loaded(value)),
                        error -> this.pushSettings.paymentRequestPushState.setValue(new PaymentRequestPushState.Failed(error, !enabled))));
    }

    /** After a threshold request: the agreement's new limits replace the old ones in the list and the selection. */
    final void onThresholdsUpdated(PushAgreement agreement, NotificationSelectedPushAgreement state,
                                   kotlin.Triple<Integer, Integer, Integer> thresholds) {
        PushAgreementSettingViewState.Loaded loaded =
                new PushAgreementSettingViewState.Loaded(thresholds.getFirst(), thresholds.getSecond(), thresholds.getThird());
        this.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.FALSE));
        this.pushSettings.addPushAgreementState(agreement, loaded);
        this.pushSettings.selectedPushAgreement.setValue(new NotificationSelectedPushAgreement(agreement, state.transactionType, loaded));
    }

    /** A failed threshold request: the selection shows the error; revertSwitch puts the switch back. */
    final void onThresholdsFailed(PushAgreement agreement, NotificationSelectedPushAgreement state, Throwable error, boolean revertSwitch) {
        this.pushSettings.loadingIndicatorShown.setValue(new Consumable<>(Boolean.FALSE));
        this.pushSettings.selectedPushAgreement.setValue(new NotificationSelectedPushAgreement(agreement, state.transactionType,
                new PushAgreementSettingViewState.Error(error, revertSwitch)));
    }
}
