package app.core;

/**
 * What OrangeClubPresenter asks of the screen that hosts the Orange Club deactivation: a title, a
 * message, an error, closing, and asking the customer before the deactivation runs.
 */
public interface ScreenController {

    void showTitle(int titleId);

    void showMessage(int messageId);

    void showError();

    void dismiss();

    /**
     * Asks the customer to confirm; on confirmation the host calls listener.refresh().
     */
    void navigate(Listener listener);

    interface Listener {
        void refresh();
    }
}
