package com.brarerix.mobile.errorreporting.di;

import app.core.Feature2;
import app.core.FeatureAccess;
import app.core.LoginSession;
import core.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginSessionSupplier extends Lambda implements Function0 {
    public static final LoginSessionSupplier INSTANCE = new LoginSessionSupplier();

    LoginSessionSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        if (SessionManager.instance == null) {
            SessionManager.instance = new SessionManager();
        }
        SessionManager sessionManager = SessionManager.instance;
        LoginSession loginSession = sessionManager.loginSession;
        return Boolean.valueOf(FeatureAccess.isEnabled(loginSession, Feature2.ErrorReporting));
    }
}
