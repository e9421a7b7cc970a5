package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the notification settings view model from the screen's injector. */
public final class NotificationSettingsViewModelFactory implements ViewModelProvider.Factory {
    private final NotificationSettingsInjector injector;

    public NotificationSettingsViewModelFactory(NotificationSettingsInjector injector) {
        this.injector = injector;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        NotificationPresenter presenter = new NotificationPresenter(this.injector.pushSettings,
                this.injector.transactionThresholdService, this.injector.tokenManager);
        presenter.paymentRequestPushSetting = this.injector.paymentRequestPushSetting;
        return modelClass.cast(new NotificationSettingsViewModel(presenter));
    }
}
