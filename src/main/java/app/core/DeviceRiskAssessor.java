package app.core;

/**
 * Assesses the device's risk after login (INGApplication, when the session asks for a risk
 * check): the RiskCheckClient scans the device, the ResultCallback sends the assessment to the
 * backend and reports failures to error reporting.
 */
public final class DeviceRiskAssessor {
    public final RiskCheckClient riskClient;
    final RiskReportUploader riskReportUploader;
    public final ErrorReporting errorReporting;

    public DeviceRiskAssessor(RiskCheckClient riskClient, ScanConfig scanConfig, RiskReportUploader riskReportUploader,
                              ErrorReporting errorReporting) {
        this.riskClient = riskClient;
        this.riskReportUploader = riskReportUploader;
        this.errorReporting = errorReporting;
    }

    public static final class ResultCallback implements TalratiaScanCallback {
        private final DeviceRiskAssessor assessor;

        public ResultCallback(DeviceRiskAssessor assessor) {
            this.assessor = assessor;
        }

        @Override
        public final void onResult(ScanResult result) {
            if (result instanceof ScanResult.Failure) {
                assessor.errorReporting.logException(((ScanResult.Failure) result).error);
                return;
            }
            try {
                assessor.riskReportUploader.upload(((ScanResult.Success) result).assessment);
            } catch (Exception e) {
                assessor.errorReporting.logException(e);
            }
        }
    }
}
