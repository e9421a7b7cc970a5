package com.brarerix.mobile.module.idin.backend.idin;

import app.core.IDinPresenter;

/**
 * Handles the iDIN backend's exceptions for the presenter (built by IDinExceptionHandlerFactory).
 */
public final class IDinExceptionHandler {
    final IDinPresenter presenter;

    public IDinExceptionHandler(IDinPresenter presenter) {
        this.presenter = presenter;
    }
}
