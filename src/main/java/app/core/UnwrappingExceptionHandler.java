/*
 * Hands exceptions to ExceptionManager after unwrapping at most one layer. A WrappedException or
 * ChainedException whose cause is an ApiException is handled as that ApiException. Every other
 * exception, including a wrapper with some other cause, goes through unchanged.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import oneapp.exceptions.handlers.BackendErrorCodeExceptionHandler;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;
import oneapp.exceptions.handlers.GeneralExceptionHandler;
import oneapp.exceptions.handlers.SecurityProxyExceptionHandler;

public final class UnwrappingExceptionHandler extends ExceptionManager {
    public UnwrappingExceptionHandler(ExceptionHandlerFactory exceptionHandlerFactory, Provider2 dialogBuilderFactory, BackendErrorCodeExceptionHandler backendErrorCodeExceptionHandler, SecurityProxyExceptionHandler securityProxyExceptionHandler, BackendHttpStatusCodeExceptionHandler backendHttpStatusCodeExceptionHandler, GeneralExceptionHandler generalExceptionHandler) {
        super(exceptionHandlerFactory, dialogBuilderFactory, backendErrorCodeExceptionHandler, securityProxyExceptionHandler, backendHttpStatusCodeExceptionHandler, generalExceptionHandler);
    }

    /**
     * Only one level is unwrapped, so a wrapper inside a wrapper is passed on as it is. A null
     * cause fails the instanceof test, so the original exception is used.
     */
    @Override
    public final boolean handleException(FragmentActivity appCompatActivity, BaseException exception) {
        // Wrapping exceptions are replaced by their cause when that cause is itself an ApiException
        return super.handleException(appCompatActivity, (((exception instanceof WrappedException) || (exception instanceof ChainedException)) ? exception.getCause() : exception) instanceof ApiException ? (ApiException) (((exception instanceof WrappedException) || (exception instanceof ChainedException)) ? exception.getCause() : exception) : exception);
    }
}
