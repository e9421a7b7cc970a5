/*
 * Each invoke builds a config component from the application component's builder and returns it as
 * Object, as Function0 requires.
 */
package app.core;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function0;

public final class ConfigValueProvider implements Function0 {
    public final INGApplication application;

    public ConfigValueProvider(final INGApplication ingApplication) {
        this.application = ingApplication;
    }

    @Override
    public final Object invoke() {
        return this.application.getApplicationComponent().getConfigComponentBuilder().build();
    }
}
