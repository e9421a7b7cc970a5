package app.core;

import androidx.lifecycle.ViewModel;

/**
 * oneapp.push.featureinjectors.NotificationSettingsInjector (members its callers use): the push
 * state shared by the notification settings screens and the threshold service they send limits to.
 */
public final class NotificationSettingsInjector extends ViewModel {
    public final PushSettingsViewModel pushSettings = new PushSettingsViewModel();
    public final TransactionThresholdService transactionThresholdService;

    public NotificationSettingsInjector(TransactionThresholdService transactionThresholdService) {
        this.transactionThresholdService = transactionThresholdService;
    }
}
