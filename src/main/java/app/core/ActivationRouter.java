package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the activation's steps before the TAN is sent can lead to (the "feature" of NoMeansDialog,
 * IntroTanSmsDialog, WrongNumberDialog and TanBlockedInitiationDialog): each choice becomes the
 * flow's next step, or ends the activation.
 */
public final class ActivationRouter {
    final ActivationPresenter presenter;

    public ActivationRouter(ActivationPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    /** The TAN was sent for the basket: the user types it next. */
    public final void onTanSent(String basketId) {
        presenter.navigateTo(new ActivationStep.TanSmsCode(basketId));
    }

    /** The phone number shown is not the user's. */
    public final void onWrongPhoneNumber() {
        presenter.navigateTo(ActivationStep.WrongPhoneNumber.INSTANCE);
    }

    /** Sending a TAN is blocked for this user. */
    public final void onTanBlocked() {
        presenter.navigateTo(ActivationStep.TanBlockedAtInitiation.INSTANCE);
    }

    /** The user wants to contact the bank. */
    public final void onContactUs() {
        presenter.navigateTo(ActivationStep.ContactUs.INSTANCE);
    }

    /** The user wants to find an office or cash machine of the bank. */
    public final void onFindBranch() {
        presenter.navigateTo(ActivationStep.FindBranch.INSTANCE);
    }

    /** Sending the TAN failed on the connection: the dialog's try again sends it again. */
    public final void onNetworkError(kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        presenter.onNetworkError(retry);
    }

    /** Sending the TAN failed otherwise: the dialog's try again sends it again. */
    public final void onGenericError(kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        presenter.onGenericError(retry);
    }

    /** The backend refused the basket: the activation ends. */
    public final void onFatalError(Exception exception) {
        presenter.onFatalError(exception);
    }
}
