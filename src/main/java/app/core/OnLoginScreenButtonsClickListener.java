package app.core;

/**
 * The login screen's buttons as the TPA login wrapper drives them (orig.
 * com.brarerix.mobile.module.loginnl.common.OnLoginScreenButtonsClickListener): the buttons of
 * {@link LoginPinActions} plus clearing the login form and opening the login's next step.
 */
public interface OnLoginScreenButtonsClickListener extends LoginPinActions {
    /** Empties the login form (e.g. after the login went through). */
    void clearForm();

    /** Opens the step that follows the login screen. */
    void openNextStep();
}
