/*
 * Lazily yields the application component's HTTP client: each invoke asks the stored application
 * for its component and returns getHttpClient's result, typed as Object for Function0.
 */
package app.core;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function0;

public final class ApplicationComponentProvider implements Function0 {
    public final INGApplication application;

    public ApplicationComponentProvider(final INGApplication ingApplication) {
        this.application = ingApplication;
    }

    @Override
    public final Object invoke() {
        return this.application.getApplicationComponent().getHttpClient();
    }
}
