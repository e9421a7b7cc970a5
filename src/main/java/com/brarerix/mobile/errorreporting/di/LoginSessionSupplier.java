/*
 * Answers, each time it is invoked, whether error reporting is enabled for the current login
 * session, so the answer follows session changes rather than being fixed at injection.
 */
package com.brarerix.mobile.errorreporting.di;

import app.core.Feature2;
import app.core.FeatureAccess;
import app.core.LoginSession;
import app.core.SessionStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginSessionSupplier extends Lambda implements Function0 {
    public static final LoginSessionSupplier INSTANCE = new LoginSessionSupplier();

    LoginSessionSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Creates the shared SessionStateHolder on first use if nothing has set it yet.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionManager = SessionStateHolder.instance;
        LoginSession loginSession = sessionManager.state;
        return Boolean.valueOf(FeatureAccess.isEnabled(loginSession, Feature2.ErrorReporting));
    }
}
