package app.core;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.brarerix.mobile.R;

/**
 * Presenter of the iDIN screens (orig. com.brarerix.mobile.module.idin.IDinPresenter; one per
 * IDinComponent): works on the view state, with the controller through the navigator.
 */
public final class IDinPresenter {
    final ViewState state;
    final IdinNavigator navigator;
    final IdinError error;
    final Executor backgroundExecutor;
    final Executor executor;
    /** The flow's data (the controller's repository). */
    final IdinRepository repository;
    /** The request the flow was started for (see startForPrivateCustomer). */
    final Provider<IdinScreen.Start> provider = new Provider<IdinScreen.Start>() {
        @Override
        public IdinScreen.Start get() {
            return request;
        }
    };
    private IdinScreen.Start request;

    public IDinPresenter(ViewState state, IdinNavigator navigator, IdinError error, Executor backgroundExecutor, Executor executor) {
        this.state = state;
        this.navigator = navigator;
        this.error = error;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
        this.repository = navigator.controller.repository;
    }

    /** Starts the flow for a customer logged in with a private subscription. */
    public void startForPrivateCustomer(String name, String paymentContext, DetectMode detectMode) {
        start(new IdinScreen.Start(name, paymentContext, detectMode, false));
    }

    /**
     * Starts the flow for a customer logged in with a business subscription who also has a private
     * one: the start screen has the app switch to the private subscription.
     */
    public void startForBusinessCustomer(String name, String paymentContext, DetectMode detectMode) {
        start(new IdinScreen.Start(name, paymentContext, detectMode, true));
    }

    private void start(IdinScreen.Start start) {
        request = start;
        state.screen.setValue(start);
    }

    /** iDIN needs a private subscription: tells a customer without one and ends the flow. */
    public void showNoPrivateSubscription() {
        showDialog(R.string.idin_no_private_subscription_title, R.string.idin_no_private_subscription_text, new CancelAction(this));
    }

    /** The screen a closed dialog returns to: the start of the request, or the exit without one. */
    public IdinScreen defaultScreen() {
        return request != null ? request : IdinScreen.Exit.INSTANCE;
    }

    /** Shows a dialog (string resources); action runs when the customer confirms it. */
    public void showDialog(int title, int message, Runnable action) {
        state.screen.setValue(new IdinScreen.ErrorDialog(title, message, action));
    }

    /**
     * Back pressed: a cancel question goes back to where it was asked, a step of the flow asks
     * whether to cancel, a confirmation goes back to its origin; the start, the results and dialogs
     * leave the flow. Nothing happens while the authorization runs.
     */
    public void navigateBack() {
        IdinScreen current = state.screen.getValue();
        IdinScreen next;
        if (current instanceof IdinScreen.Cancel) {
            next = ((IdinScreen.Cancel) current).origin;
        } else if (current == IdinScreen.Consent.INSTANCE) {
            next = new IdinScreen.CancelConsent(current);
        } else if (current == IdinScreen.BankSelection.INSTANCE) {
            next = new IdinScreen.CancelBankSelection(current);
        } else if (current == IdinScreen.AccountSelection.INSTANCE) {
            next = new IdinScreen.CancelAccountSelection(current);
        } else if (current instanceof IdinScreen.Confirmation) {
            next = ((IdinScreen.Confirmation) current).origin;
        } else if (current == IdinScreen.Authorizing.INSTANCE) {
            return;
        } else {
            next = IdinScreen.Exit.INSTANCE;
        }
        state.screen.setValue(next);
    }

    /**
     * Opens the edit-value screen for an optional field of the result (e-mail, phone): the field,
     * its current value go to the view state the edit screen binds (the screen shows the field's
     * label and hint resources itself, so no label text is set).
     */
    public void editOptionalField(CheckableItemState item) {
        state.editSubmitted.setValue(Boolean.FALSE);
        state.editLabel.setValue(null);
        state.editValue.setValue(item.value);
        state.editItem.setValue(item);
    }

    /**
     * Runs when the customer confirms sending the result (send dialog of the result screen): the
     * send button shows its loading state, and the request is authorized as after the consent
     * screen (IdinActivity.onActivityResult).
     */
    public static final class SendAction implements Runnable {
        final IDinPresenter presenter;
        final IdinResult result;

        public SendAction(IDinPresenter presenter, IdinResult result) {
            this.presenter = presenter;
            this.result = result;
        }

        @Override
        public void run() {
            synchronized (result) {
                for (int i = 0; i < result.items.size(); i++) {
                    if (result.items.get(i) instanceof ContentState) {
                        result.items.set(i, new ContentState(true));
                    }
                }
            }
            presenter.state.data.setValue(result);
            presenter.repository.update(presenter.provider.get());
            presenter.executor.execute(new AuthorizationTask(presenter));
            presenter.state.screen.setValue(IdinScreen.Authorizing.INSTANCE);
        }
    }

    /** Stops the flow. */
    public static final class CancelAction implements Runnable {
        final IDinPresenter presenter;

        public CancelAction(IDinPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            presenter.state.screen.setValue(IdinScreen.Exit.INSTANCE);
        }
    }

    /**
     * Runs (on the presenter's main-thread executor) once the consent was given: the flow succeeds
     * when the repository holds the consented request, and fails without one.
     */
    public static final class AuthorizationTask implements Runnable {
        final IDinPresenter presenter;

        public AuthorizationTask(IDinPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            IdinScreen.Start consented = presenter.repository.getConsentedRequest();
            presenter.state.screen.setValue(consented != null ? IdinScreen.Success.INSTANCE : IdinScreen.Failure.INSTANCE);
        }
    }
}
