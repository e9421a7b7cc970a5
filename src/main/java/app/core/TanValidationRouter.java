package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * What checking the TAN can lead to (the "feature" of TanSmsCodeDialog and
 * TanBlockedValidationDialog): the device is activated, the TAN is blocked, or the activation ends.
 */
public final class TanValidationRouter {
    final ActivationPresenter presenter;

    public TanValidationRouter(ActivationPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    /** The TAN was accepted: the device is activated. */
    public final void onTanValidated() {
        presenter.view.stateLiveData.postValue(new Consumable<>(ActivationState.Activated.INSTANCE));
    }

    /** Too many wrong or expired TANs: validation is blocked. */
    public final void onTanBlocked() {
        presenter.navigateTo(ActivationStep.TanBlockedAtValidation.INSTANCE);
    }

    /** The user wants to contact the bank. */
    public final void onContactUs() {
        presenter.navigateTo(ActivationStep.ContactUs.INSTANCE);
    }

    /** Checking the TAN failed on the connection: the dialog's try again checks it again. */
    public final void onNetworkError(kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        presenter.onNetworkError(retry);
    }

    /** Checking the TAN failed otherwise: the dialog's try again checks it again. */
    public final void onGenericError(kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        presenter.onGenericError(retry);
    }

    /** The backend refused the basket: the activation ends. */
    public final void onFatalError(Exception exception) {
        presenter.onFatalError(exception);
    }
}
