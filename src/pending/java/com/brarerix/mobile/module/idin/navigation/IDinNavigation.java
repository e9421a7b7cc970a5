package com.brarerix.mobile.module.idin.navigation;

import app.core.DialogBuilderFactory;
import app.core.ExceptionManager;
import app.core.IDinPresenter;
import app.core.ViewState;

/**
 * Navigation of the iDIN screens; its fields are filled by IDinComponent.inject.
 */
public final class IDinNavigation {
    public ViewState viewState;

    public IDinPresenter presenter;

    public DialogBuilderFactory dialogBuilderFactory;

    public ExceptionManager exceptionManager;
}
