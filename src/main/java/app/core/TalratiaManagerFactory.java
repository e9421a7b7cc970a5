/*
 * Dagger factory for DeviceRiskAssessor that hands four injected dependencies to the module's
 * provide method: a risk check client, a scan configuration, a report uploader and error
 * reporting. The constructor is private, so instances come from create, whose parameter order
 * matches the constructor and the module call. Each get call pulls a value from every provider and
 * rejects a null result with a NullPointerException.
 */
package app.core;

import com.brarerix.mobile.talratia.TalratiaModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TalratiaManagerFactory implements Factory<DeviceRiskAssessor> {
    private final Provider<ErrorReporting> errorReportingProvider;
    /**
     * Supplies the RiskReportUploader, which is passed third to the module.
     */
    private final Provider<RiskReportUploader> configProvider;
    /**
     * Supplies the ScanConfig, which is passed second to the module.
     */
    private final Provider<ScanConfig> sessionProvider;
    private final TalratiaModule module;
    private final Provider<RiskCheckClient> clientProvider;

    private TalratiaManagerFactory(TalratiaModule talratiaModule, Provider<RiskCheckClient> provider, Provider<ScanConfig> provider2, Provider<RiskReportUploader> provider3, Provider<ErrorReporting> provider4) {
        module = talratiaModule;
        clientProvider = provider;
        sessionProvider = provider2;
        configProvider = provider3;
        errorReportingProvider = provider4;
    }

    public static TalratiaManagerFactory create(TalratiaModule talratiaModule, Provider<RiskCheckClient> provider, Provider<ScanConfig> provider2, Provider<RiskReportUploader> provider3, Provider<ErrorReporting> provider4) {
        return new TalratiaManagerFactory(talratiaModule, provider, provider2, provider3, provider4);
    }

    @Override
    public final DeviceRiskAssessor get() {
        DeviceRiskAssessor deviceRiskAssessor = module.provideDeviceRiskAssessor(clientProvider.get(), sessionProvider.get(), configProvider.get(), errorReportingProvider.get());
        Objects.requireNonNull(deviceRiskAssessor, "Cannot return null from a non-@Nullable @Provides method");
        return deviceRiskAssessor;
    }
}
