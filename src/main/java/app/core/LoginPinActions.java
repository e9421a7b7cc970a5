package app.core;

/**
 * Click handler of the login screen's buttons (the binding's {@code clickHandler} variable; the
 * fragments call it OnLoginScreenButtonsClickListener). The header button is shown only when
 * mobile payments are supported and opens them.
 */
public interface LoginPinActions {
    void onMobilePaymentsClicked();

    void onSettingsBeforeLoginClicked();

    void onBalanceBeforeLoginClicked();
}
