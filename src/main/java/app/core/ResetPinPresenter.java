/*
 * Presenter for resetting the PIN of one named card, built on AbstractPinPresenter, whose PIN
 * buffers the keypad fills. An insecure or mismatched PIN shows the matching error on the view and
 * tracks an analytics event. A confirmed PIN runs a chain of ResetPinDataManager steps for the
 * card. When the chain completes, or fails with a ResetPinException, the success event is tracked
 * and onPinReset receives the card name; any other failure shows a failure message and tracks a
 * failure event. Each handler that touches the view throws IllegalStateException when no view is
 * attached.
 */
package app.core;

import oneapp.mobilepayments.R;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetPinPresenter extends AbstractPinPresenter<ResetPinContract.View> {
    private final Analytics analytics;
    private final String cardName;
    /**
     * Package-visible, unlike the other fields; in this class only onFailureAcknowledged invokes
     * it.
     */
    final Function0<Unit> onPinResetFailed;
    /**
     * Receives the card name once the reset is reported as done.
     */
    private final Function1<String, Unit> onPinReset;
    private final ResetPinDataManager resetPinDataManager;

    /**
     * A null argument throws at once, naming the parameter.
     */
    public ResetPinPresenter(Analytics analytics, ResetPinDataManager resetPinDataManager, String cardName, Function1<? super String, Unit> onPinReset, Function0<Unit> onPinResetFailed) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(resetPinDataManager, "resetPinDataManager");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(onPinReset, "onPinReset");
        Intrinsics.checkNotNullParameter(onPinResetFailed, "onPinResetFailed");
        this.analytics = analytics;
        this.resetPinDataManager = resetPinDataManager;
        this.cardName = cardName;
        // Narrowing the wildcard type lets the field be invoked with a String directly.
        this.onPinReset = (Function1<String, Unit>) onPinReset;
        this.onPinResetFailed = onPinResetFailed;
    }

    @Override
    public final void onPinIsNotSecure() {
        if (this.view != null) {
            this.view.showErrorMessagePinIsNotSecure();
            // Tracked after the view is updated, under the reset PIN category, which every event
            // of this presenter uses.
            this.analytics.trackEvent(R.string.mp__analytics_event_pin_not_secure, R.string.mp__analytics_category_reset_pin);
            return;
        }
        throw new IllegalStateException("Presenter cannot be accessed when in detached state");
    }

    @Override
    public final void onPinConfirmed(byte[] pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        if (this.view != null) {
            // The in-progress state is shown before the chain is built, and both the success and
            // the error callback hide it again.
            this.view.showResetPinInProgress();
            ResetPinDataManager resetPinDataManager = this.resetPinDataManager;
            String cardName = this.cardName;
            Intrinsics.checkNotNullParameter(cardName, "cardName");
            Intrinsics.checkNotNullParameter(pin, "newPin");
            // The card is fetched by name, and CardStep turns it into the first Completable. The
            // new-PIN, follow-up, second follow-up and timeout steps each run only after the step
            // before completes, since andThen subscribes to the next Completable on completion and
            // fromAction defers each action until then. The first error skips the remaining steps
            // and goes to the error consumer.
            Completable completable = resetPinDataManager.cardsDataManager.getDigitizedCard(cardName).flatMapCompletable(new ResetPinDataManager.CardStep(resetPinDataManager, cardName)).andThen(Completable.fromAction(new ResetPinDataManager.NewPinStep(resetPinDataManager, cardName, pin))).andThen(Completable.fromAction(new ResetPinDataManager.FollowUpStep(resetPinDataManager, cardName))).andThen(Completable.fromAction(new ResetPinDataManager.SecondFollowUpStep(resetPinDataManager, cardName))).andThen(Completable.fromAction(new ResetPinDataManager.TimeoutStep(resetPinDataManager, cardName)));
            Intrinsics.checkNotNullExpressionValue(completable, "cardsDataManager.getDigi\u2026LL_TIMEOUT_IN_SECONDS) })");
            // subscribeCompletable takes a completion Action and an error Consumer, given here as
            // the two anonymous callbacks.
            subscribeCompletable(completable, new Action() {
                @Override
                public final void run() {
                    if (ResetPinPresenter.this.view != null) {
                        ResetPinPresenter.this.view.hideResetPinInProgress();
                        ResetPinPresenter.access$showSuccessMessage(ResetPinPresenter.this);
                        return;
                    }
                    throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                }
            }, new Consumer() {
                @Override
                public final void accept(Object error) {
                    Throwable it = (Throwable) error;
                    if (ResetPinPresenter.this.view != null) {
                        ResetPinPresenter.this.view.hideResetPinInProgress();
                        // A ResetPinException takes the same path as completion: the success event
                        // is tracked and onPinReset gets the card name.
                        if (it instanceof ResetPinException) {
                            ResetPinPresenter.access$showSuccessMessage(ResetPinPresenter.this);
                            return;
                        }
                        // Any other error shows the failure message and tracks the failure event;
                        // onPinResetFailed is not invoked here.
                        if (ResetPinPresenter.this.view != null) {
                            ResetPinPresenter.this.view.showResetPinFailedMessage();
                            ResetPinPresenter.access$trackEvent(ResetPinPresenter.this, R.string.mp__analytics_event_pin_reset_failed);
                            return;
                        }
                        throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                    }
                    throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                }
            });
            return;
        }
        throw new IllegalStateException("Presenter cannot be accessed when in detached state");
    }

    @Override
    public final void onPinDoesNotMatch() {
        if (this.view != null) {
            this.view.showErrorMessagePinDoesNotMatch();
            this.analytics.trackEvent(R.string.mp__analytics_event_pin_does_not_match, R.string.mp__analytics_category_reset_pin);
            return;
        }
        throw new IllegalStateException("Presenter cannot be accessed when in detached state");
    }

    /**
     * The user closed the reset failure dialog: hand over to onPinResetFailed.
     */
    public final void onFailureAcknowledged() {
        this.onPinResetFailed.invoke();
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the private fields; it tracks the
     * success event before handing the card name to onPinReset.
     */
    public static final void access$showSuccessMessage(ResetPinPresenter $this) {
        $this.analytics.trackEvent(R.string.mp__analytics_event_pin_reset_success, R.string.mp__analytics_category_reset_pin);
        $this.onPinReset.invoke($this.cardName);
    }

    /**
     * Tracks the given event under the reset PIN category, so the callbacks need no access to the
     * private analytics field.
     */
    public static final void access$trackEvent(ResetPinPresenter $this, int action) {
        $this.analytics.trackEvent(action, R.string.mp__analytics_category_reset_pin);
    }
}
