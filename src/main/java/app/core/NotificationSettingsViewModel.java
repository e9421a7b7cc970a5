package app.core;

import androidx.lifecycle.ViewModel;

/** View model of the notification settings screens: the presenter and the push state it publishes. */
public final class NotificationSettingsViewModel extends ViewModel {
    public final NotificationPresenter presenter;
    public final PushSettingsViewModel pushSettings;

    public NotificationSettingsViewModel(NotificationPresenter presenter) {
        this.presenter = presenter;
        this.pushSettings = presenter.pushSettings;
    }

    @Override
    protected void onCleared() {
        this.presenter.disposables.clear();
    }
}
