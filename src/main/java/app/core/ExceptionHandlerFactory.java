package app.core;

import java.util.Map;

/**
 * Makes the button actions of the exception dialogs (NavigationActionFactory).
 */
public interface ExceptionHandlerFactory {
    /** Action that refreshes the current screen. */
    ConfirmDialogCallback confirmCallback();

    /** Action that closes the session and returns to login. */
    RetryDialogCallback retryCallback();

    /** Action that follows the instructions in the response headers. */
    NoOpDialogCallback noOpCallback(Map<String, String> headers);
}
