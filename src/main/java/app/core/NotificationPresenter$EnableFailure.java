package app.core;

import io.reactivex.functions.Consumer;

/** The Enable threshold request failed: the selection shows the error and the switch goes back. */
public final class NotificationPresenter$EnableFailure implements Consumer<Throwable> {
    private final NotificationPresenter presenter;
    private final PushAgreement agreement;
    private final NotificationSelectedPushAgreement state;

    public NotificationPresenter$EnableFailure(NotificationPresenter presenter, PushAgreement agreement, NotificationSelectedPushAgreement state) {
        this.presenter = presenter;
        this.agreement = agreement;
        this.state = state;
    }

    @Override
    public final void accept(Throwable error) {
        this.presenter.onThresholdsFailed(this.agreement, this.state, error, true);
    }
}
