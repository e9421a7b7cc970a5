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

    public NotificationPresenter(PushSettingsViewModel pushSettings, TransactionThresholdService transactionThresholdService) {
        this.pushSettings = pushSettings;
        this.transactionThresholdService = transactionThresholdService;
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
