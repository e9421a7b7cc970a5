/*
 * Each invoke reaches the application through the stored module's application field and returns
 * its component's HTTP client, typed as Object for Function0.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import kotlin.jvm.functions.Function0;

public final class ModuleComponentProvider implements Function0 {
    public final INGApplicationModule module;

    public ModuleComponentProvider(final INGApplicationModule ingApplicationModule) {
        this.module = ingApplicationModule;
    }

    @Override
    public final Object invoke() {
        return this.module.application.getApplicationComponent().getHttpClient();
    }
}
