package app.core;

import java.util.List;

/**
 * The backend answered with messages of category ERROR (SsoService.verifyErrorMessage).
 */
public final class ErrorMessageException extends ApiException {
    public ErrorMessageException(List<ApiMessage> messages) {
        super(messages);
    }
}
