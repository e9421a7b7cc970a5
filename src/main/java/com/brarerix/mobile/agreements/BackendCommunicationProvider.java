/*
 * Supplies BackendCommunication lazily as a zero-argument Kotlin function. Each invoke fetches the
 * HTTP client from the application's component at call time, not at construction, so the component
 * only has to exist once the agreements data source calls it.
 */
package com.brarerix.mobile.agreements;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.ApplicationComponent2;
import app.core.BackendCommunication;

final class BackendCommunicationProvider extends Lambda<BackendCommunication> implements Function0<BackendCommunication> {

    final INGApplication application;

    BackendCommunicationProvider(INGApplication application) {
        // Arity 0 matches Function0's invoke taking no arguments.
        super(0);
        this.application = application;
    }

    @Override
    public final BackendCommunication invoke() {
        ApplicationComponent2 applicationComponent = this.application.getApplicationComponent();
        BackendCommunication httpClient = applicationComponent.getHttpClient();
        return httpClient;
    }
}
