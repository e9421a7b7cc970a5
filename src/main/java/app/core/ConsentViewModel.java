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
    /** Where the account selector's continue step is reported (ConsentScreenBinding). */
    public final ConsentNavigator navigator;
    /** The account selection a running init-consent request was started from (back to it after a failure). */
    public Info selectedInfo;
    AuthCode authCode;
    private boolean finished;

    public ConsentViewModel(SelectorState selectorState, ThirdPartyGrantingRepository repository, ThirdPartyGrantingEntry entry,
                            ThirdPartyGrantingTriggers triggers) {
        this.selectorState = selectorState;
        this.repository = repository;
        this.entry = entry;
        this.triggers = triggers;
        this.navigator = new ConsentNavigator(new ConsentNavigator.StepRouter(), entry);
    }

    /**
     * The action button of the status screen (tpg__error_screen): for a consent waiting for approval it
     * opens the consent again, after a failure it returns to the account selection (or ends the flow
     * when there is none).
     */
    public final void onActionClick(ConsentState state) {
        if (state instanceof ConsentState.SelectedState) {
            triggers._displayConsentTrigger.setValue(new Consumable<>(((ConsentState.SelectedState) state).consentId));
        } else if (state instanceof ConsentState.ConsentFailed) {
            Info info = ((ConsentState.ConsentFailed) state).info;
            if (info != null) {
                selectorState.setState(new ConsentState.ConsentLoaded(info), oneapp.thirdpartygranting.R.string.tpg__accounts_message);
            } else {
                // nothing to go back to: the flow ends without consent
                rejectConsent(this);
            }
        }
    }

    /** The load step: authorizes the third party's request, then shows the grant info's accounts to choose from. */
    @SuppressWarnings("unchecked")
    public final void load() {
        int message = oneapp.thirdpartygranting.R.string.tpg__accounts_message;
        selectorState.setState(new ConsentState.Loading(false), message);
        disposables.add(repository.getAuthorize(entry.referenceId, entry.params)
                .flatMap(authorize -> repository.getInfo(entry.referenceId, entry.scope))
                .subscribe(info -> selectorState.setState(new ConsentState.ConsentLoaded(info), message),
                        new FunctionConsumer3(new DisplayErrorReference(this))));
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

    /** The steps of the granting flow for this entry: router gets each step (a string resource) with the entry. */
    public static final class ConsentNavigator {
        public final Router router;
        public final ThirdPartyGrantingEntry arguments;

        public ConsentNavigator(Router router, ThirdPartyGrantingEntry arguments) {
            this.router = router;
            this.arguments = arguments;
        }

        public interface Router {
            void navigate(int step, ThirdPartyGrantingEntry arguments);
        }

        /** Keeps the last step reached, for the host to follow. */
        public static final class StepRouter implements Router {
            public final androidx.lifecycle.MutableLiveData<Integer> step = new androidx.lifecycle.MutableLiveData<>();

            @Override
            public void navigate(int step, ThirdPartyGrantingEntry arguments) {
                this.step.setValue(step);
            }
        }
    }
}
