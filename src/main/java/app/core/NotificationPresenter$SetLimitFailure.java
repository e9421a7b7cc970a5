package app.core;

import io.reactivex.functions.Consumer;

/** The SetLimit threshold request failed: the selection shows the error. */
public final class NotificationPresenter$SetLimitFailure implements Consumer<Throwable> {
    private final NotificationPresenter presenter;
    private final PushAgreement agreement;
    private final NotificationSelectedPushAgreement state;

    public NotificationPresenter$SetLimitFailure(NotificationPresenter presenter, PushAgreement agreement, NotificationSelectedPushAgreement state) {
        this.presenter = presenter;
        this.agreement = agreement;
        this.state = state;
    }

    @Override
    public final void accept(Throwable error) {
        this.presenter.onThresholdsFailed(this.agreement, this.state, error, false);
    }
}
