package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the settings hub presenter and view across configuration changes; the presenter's work is
 * cancelled when the screen goes away for good.
 */
public final class SettingsHubViewModel extends ViewModel {
    public final SettingsHubPresenter presenter;
    public final SettingsHubView view;

    public SettingsHubViewModel(SettingsHubPresenter presenter, SettingsHubView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    protected void onCleared() {
        presenter.clear();
    }
}
