package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Catches what the PIN registration coroutine throws (e.g. a network failure): the presenter
 * starts the PIN entry over and reports the failure.
 */
public final class RegisterPinErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private final SetPinPresenter presenter;

    public RegisterPinErrorHandler(SetPinPresenter presenter) {
        super(CoroutineExceptionHandler.Key);
        this.presenter = presenter;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        presenter.onRegistrationFailed();
    }
}
