package app.core;

/**
 * Tracking of the success screen that ends an enrollment flow (add profile, app activation).
 * (Kotlin name: oneapp.nl.enrollment.integration.finalize.FinalizeAnalytics.)
 */
public interface FinalizeAnalytics {

    void successPage();

    void successDone();

    void successLogin();

    void successClose();

    void successLogout();

    void successNetworkError();

    void successGenericError();

    /** The screen's login button (decompiled name of {@link #successLogin()}). */
    default void trackLoginClicked() {
        successLogin();
    }

    /** Back or the toolbar's close after a successful registration (decompiled name of {@link #successClose()}). */
    default void trackBackClicked() {
        successClose();
    }

    /** The user confirmed leaving before the registration finished (decompiled name of {@link #successLogout()}). */
    default void trackQuitClicked() {
        successLogout();
    }
}
