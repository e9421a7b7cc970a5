package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class FeatureFlagFactory implements Factory<Function0<Boolean>> {
    private final BaseBackendModule module;
    private final Provider<INGApplication> applicationProvider;

    private FeatureFlagFactory(BaseBackendModule module, Provider<INGApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static FeatureFlagFactory create(BaseBackendModule module, Provider<INGApplication> applicationProvider) {
        return new FeatureFlagFactory(module, applicationProvider);
    }

    @Override
    public Function0<Boolean> get() {
        return Objects.requireNonNull(this.module.provideNetworkMonitor(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
