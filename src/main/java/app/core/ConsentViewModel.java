package app.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the third-party granting screen. After a successful consent it waits for both the auth code
 * and the linking time (set by the fragment) before it reports the result to the host.
 */
public final class ConsentViewModel {
    public final SelectorState selectorState;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ThirdPartyGrantingRepository repository;
    public final ThirdPartyGrantingEntry entry;
    public final ThirdPartyGrantingTriggers triggers;
    public boolean linkingTimeFinished;
    AuthCode authCode;
    private boolean finished;

    public ConsentViewModel(SelectorState selectorState, ThirdPartyGrantingRepository repository, ThirdPartyGrantingEntry entry,
                            ThirdPartyGrantingTriggers triggers) {
        this.selectorState = selectorState;
        this.repository = repository;
        this.entry = entry;
        this.triggers = triggers;
    }

    /** Reports the grant once the auth code has arrived and the linking time is over; at most once. */
    public final void finishIfReady() {
        if (finished || !linkingTimeFinished || authCode == null) {
            return;
        }
        finished = true;
        triggers._grantProcessResultTrigger.setValue(new Consumable<>(new ThirdPartyGrantingGrantProcessResult.Granted(authCode)));
    }

    /** The user confirmed the stop dialog while choosing accounts: the consent is not given. */
    public final void acceptConsent() {
        triggers.consentFinishedTrigger.setValue(new Consumable<>(Boolean.FALSE));
    }

    public static final void rejectConsent(ConsentViewModel model) {
        model.disposables.clear();
        model.finished = true;
        model.triggers._grantProcessResultTrigger.setValue(new Consumable<>(ThirdPartyGrantingGrantProcessResult.Rejected.INSTANCE));
    }

    /** Keeps the auth code and finishes if the linking time is already over. */
    public static final class AuthCodeConsumer implements Consumer<AuthCode> {
        private final ConsentViewModel model;

        public AuthCodeConsumer(ConsentViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(AuthCode authCode) {
            model.authCode = authCode;
            model.finishIfReady();
        }
    }

    /** ConsentViewModel::displayError: shows the error dialog and reports backend errors to the host. */
    public static final class DisplayErrorReference implements Function1<Throwable, Unit> {
        private final ConsentViewModel model;

        public DisplayErrorReference(ConsentViewModel model) {
            this.model = model;
        }

        @Override
        public Unit invoke(Throwable error) {
            model.selectorState.dialogRequests.send(ConsentDialogRequest.ErrorDialog.INSTANCE);
            // Backend failures arrive as ErrorWithStatusCode around the mapped BaseException.
            Throwable cause = error instanceof ErrorWithStatusCode ? error.getCause() : error;
            if (cause instanceof BaseException) {
                model.triggers._errorTrigger.setValue(new Consumable<>((BaseException) cause));
            }
            return Unit.INSTANCE;
        }
    }
}
