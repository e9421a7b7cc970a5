package com.brarerix.mobile.module.basketapproval.navigation;

import app.core.BasketConfirmationStore;

/**
 * Exception handler of the basket approval component (LegacyExceptionHandlerFactory), bound to the
 * component's BasketConfirmationStore.
 */
public final class LegacyExceptionHandler {
    private final BasketConfirmationStore store;

    public LegacyExceptionHandler(BasketConfirmationStore store) {
        this.store = store;
    }
}
