package app.core;

import io.reactivex.functions.Consumer;
import kotlin.Triple;
import kotlin.Unit;

/** The SetLimit threshold request succeeded: the presenter publishes the agreement's new limits. */
public final class NotificationPresenter$SetLimitSuccess implements Consumer<Unit> {
    private final NotificationPresenter presenter;
    private final PushAgreement agreement;
    private final NotificationSelectedPushAgreement state;
    private final Triple<Integer, Integer, Integer> thresholds;

    public NotificationPresenter$SetLimitSuccess(NotificationPresenter presenter, PushAgreement agreement,
            NotificationSelectedPushAgreement state, Triple<Integer, Integer, Integer> thresholds, int amount) {
        this.presenter = presenter;
        this.agreement = agreement;
        this.state = state;
        this.thresholds = thresholds;
    }

    @Override
    public final void accept(Unit unit) {
        this.presenter.onThresholdsUpdated(this.agreement, this.state, this.thresholds);
    }
}
