/*
 * Handles a click on an exception screen's action by opening a URL from the activity's params,
 * then closing the dialog if one is shown.
 */
package com.brarerix.mobile.exception.controller;

import javax.inject.Inject;

import app.core.ActivityExtrasHelper;
import app.core.ComponentResolver;
import app.core.ExceptionUiController;
import app.core.ExceptionMessageFormatter;

public class OpenUrlController extends ExceptionUiController {

    @Inject
    public ExceptionMessageFormatter exceptionController;

    @Override
    public final void onClick() {
        // Injection fills exceptionController, so it has to run before openUrl reads that field.
        ComponentResolver.getComponent(activity).injectOpenUrlController(this);
        ActivityExtrasHelper.openUrl(activity, exceptionController, params);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
