/*
 * Wraps an activity as a Kotlin Function0 that resolves the Biometrics object for that activity
 * each time it is invoked, deferring the lookup until a caller needs it.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

public final class ProfileSupplier implements Function0 {
    public final FragmentActivity source;

    public ProfileSupplier(FragmentActivity function0) {
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        return BiometricsProviderKt.provideBiometrics(this.source);
    }
}
