package app.core;

import io.reactivex.functions.Consumer;

/**
 * End of switching push off (TokenManager.deleteToken): a removed token turns push off; a
 * failure leaves it on and reports the error. Either way the switch is usable again and the
 * loading indicator goes away.
 */
final class NotificationPresenter$TokenDeletedConsumer implements Consumer<DeleteTokenResponseResult> {
    final NotificationPresenter presenter;

    NotificationPresenter$TokenDeletedConsumer(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(DeleteTokenResponseResult result) {
        PushSettingsViewModel pushSettings = presenter.pushSettings;
        pushSettings.loadingIndicatorShownForThreshold.setValue(new Consumable<>(Boolean.FALSE));
        pushSettings.isPushButtonEnabled.setValue(Boolean.TRUE);
        if (result instanceof DeleteTokenResponseResult.Error) {
            pushSettings.isPushOn.setValue(Boolean.TRUE);
            pushSettings.pushToggleFailed.setValue(new Consumable<>(
                    new NotificationErrorStatus(((DeleteTokenResponseResult.Error) result).throwable)));
            return;
        }
        pushSettings.isPushOn.setValue(Boolean.FALSE);
    }
}
