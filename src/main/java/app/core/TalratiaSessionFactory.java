/*
 * Dagger factory that gets a ScanConfig from the module's no-argument provide method on each get
 * call. It holds only the module and no providers, and it rejects a null result with a
 * NullPointerException.
 */
package app.core;

import com.brarerix.mobile.talratia.TalratiaModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class TalratiaSessionFactory implements Factory<ScanConfig> {
    private final TalratiaModule module;

    private TalratiaSessionFactory(TalratiaModule talratiaModule) {
        module = talratiaModule;
    }

    public static TalratiaSessionFactory create(TalratiaModule talratiaModule) {
        return new TalratiaSessionFactory(talratiaModule);
    }

    @Override
    public final ScanConfig get() {
        ScanConfig scanConfig = module.provideTalratiaConfig();
        Objects.requireNonNull(scanConfig, "Cannot return null from a non-@Nullable @Provides method");
        return scanConfig;
    }
}
