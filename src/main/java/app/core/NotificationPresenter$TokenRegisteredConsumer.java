package app.core;

import io.reactivex.functions.Consumer;

/**
 * End of switching push on (TokenManager.getAndRegisterToken): a registered token turns push on;
 * a failure leaves it off and reports the error. Either way the switch is usable again and the
 * loading indicator goes away.
 */
final class NotificationPresenter$TokenRegisteredConsumer implements Consumer<SentTokenResponseResult> {
    final NotificationPresenter presenter;

    NotificationPresenter$TokenRegisteredConsumer(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(SentTokenResponseResult result) {
        PushSettingsViewModel pushSettings = presenter.pushSettings;
        pushSettings.loadingIndicatorShownForThreshold.setValue(new Consumable<>(Boolean.FALSE));
        pushSettings.isPushButtonEnabled.setValue(Boolean.TRUE);
        if (result instanceof SentTokenResponseResult.Error) {
            pushSettings.isPushOn.setValue(Boolean.FALSE);
            pushSettings.pushToggleFailed.setValue(new Consumable<>(
                    new NotificationErrorStatus(((SentTokenResponseResult.Error) result).throwable)));
            return;
        }
        pushSettings.isPushOn.setValue(Boolean.TRUE);
    }
}
