/*
 * Declares singleton-scoped providers for the exception-handling graph. One dialog-builder factory
 * and one ExceptionHandlerFactory feed the backend-error-code, security-proxy, HTTP-status and
 * general handlers, and provideExceptionManager combines all four with those two into an
 * UnwrappingExceptionHandler.
 */
package com.brarerix.mobile.exception;

import javax.inject.Singleton;

import app.core.ConfirmDialogBuilder;
import app.core.Provider2;
import app.core.DialogSpec;
import app.core.ExceptionHandlerFactory;
import app.core.ExceptionManager;
import app.core.ExceptionMessageFormatter;
import app.core.NavigationActionFactory;
import app.core.UnwrappingExceptionHandler;

import oneapp.exceptions.handlers.BackendErrorCodeExceptionHandler;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;
import oneapp.exceptions.handlers.GeneralExceptionHandler;
import oneapp.exceptions.handlers.SecurityProxyExceptionHandler;

public class ExceptionModule {
    @Singleton
    public Provider2 provideDialogBuilderFactory() {
        // getDetails constructs a new ConfirmDialogBuilder on every call, so each caller of this
        // singleton factory gets its own builder.
        return new Provider2() {
            @Override
            public final DialogSpec getDetails() {
                return new ConfirmDialogBuilder();
            }
        };
    }

    @Singleton
    public BackendErrorCodeExceptionHandler provideBackendErrorCodeExceptionHandler(Provider2 dialogBuilderFactory) {
        return new BackendErrorCodeExceptionHandler(dialogBuilderFactory);
    }

    @Singleton
    public BackendHttpStatusCodeExceptionHandler provideBackendHttpStatusCodeExceptionHandler(ExceptionHandlerFactory exceptionHandlerFactory, Provider2 dialogBuilderFactory) {
        // Bound to the tracking subclass, so the HTTP-status handler that reaches the
        // ExceptionManager also records an analytics event when it handles a status error.
        return new TrackingBackendHttpStatusCodeExceptionHandler(exceptionHandlerFactory, dialogBuilderFactory);
    }

    @Singleton
    public ExceptionManager provideExceptionManager(ExceptionHandlerFactory exceptionHandlerFactory, Provider2 dialogBuilderFactory, BackendErrorCodeExceptionHandler backendErrorCodeExceptionHandler, SecurityProxyExceptionHandler securityProxyExceptionHandler, BackendHttpStatusCodeExceptionHandler backendHttpStatusCodeExceptionHandler, GeneralExceptionHandler generalExceptionHandler) {
        // The declared type is ExceptionManager while the concrete class is
        // UnwrappingExceptionHandler. It receives the handlers in the order error code, security
        // proxy, HTTP status, general.
        return new UnwrappingExceptionHandler(exceptionHandlerFactory, dialogBuilderFactory, backendErrorCodeExceptionHandler, securityProxyExceptionHandler, backendHttpStatusCodeExceptionHandler, generalExceptionHandler);
    }

    @Singleton
    public ExceptionHandlerFactory provideExceptionHandlerFactory(ExceptionMessageFormatter exceptionMessageFormatter) {
        // The security-proxy handler, the HTTP-status handler and the manager all use this
        // NavigationActionFactory, built around the injected message formatter.
        return new NavigationActionFactory(exceptionMessageFormatter);
    }

    @Singleton
    public GeneralExceptionHandler provideGeneralExceptionHandler(Provider2 dialogBuilderFactory) {
        return new GeneralExceptionHandler(dialogBuilderFactory);
    }

    @Singleton
    public SecurityProxyExceptionHandler provideSecurityProxyExceptionHandler(ExceptionHandlerFactory exceptionHandlerFactory, Provider2 dialogBuilderFactory) {
        return new SecurityProxyExceptionHandler(exceptionHandlerFactory, dialogBuilderFactory);
    }
}
