package com.brarerix.mobile.talratia;

import app.core.BackendCommunication;
import app.core.DeviceRiskAssessor;
import app.core.ErrorReporting;
import app.core.RiskReportUploader;
import app.core.ScanConfig;
import app.core.RiskCheckClient;
import com.brarerix.mobile.INGApplication;
import com.google.gson.Gson;

/**
 * Dagger module of the device checks (built by ApplicationComponent with no arguments); its
 * provide methods are called by TalratiaSessionFactory, TalratiaFactory, TalratiaConfigFactory
 * and TalratiaManagerFactory.
 */
public final class TalratiaModule {

    public final ScanConfig provideTalratiaConfig() {
        return new ScanConfig();
    }

    public final RiskCheckClient provideTalratia(INGApplication application, ScanConfig scanConfig) {
        return new RiskCheckClient(application, scanConfig);
    }

    public final RiskReportUploader provideRiskReportUploader(BackendCommunication backendCommunication, Gson gson) {
        return new RiskReportUploader(backendCommunication, gson);
    }

    public final DeviceRiskAssessor provideDeviceRiskAssessor(RiskCheckClient client, ScanConfig scanConfig, RiskReportUploader riskReportUploader, ErrorReporting errorReporting) {
        return new DeviceRiskAssessor(client, scanConfig, riskReportUploader, errorReporting);
    }
}
