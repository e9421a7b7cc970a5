package app.core;

import kotlin.jvm.functions.Function0;

public final class ProfileSupplier implements Function0 {
    public final BiometricsHost source;

    public ProfileSupplier(BiometricsHost function0) {
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        return BiometricsProviderKt.provideBiometrics(this.source);
    }
}
